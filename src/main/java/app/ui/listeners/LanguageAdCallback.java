package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.LanguageActivity;

/**
 * Only a() acts, by loading a new interstitial for the host's activity. The other callbacks do
 * nothing.
 */
public class LanguageAdCallback extends c.d.b.a.a.k {
    public final LanguageInterstitialLoader host;

    public LanguageAdCallback(LanguageInterstitialLoader languageInterstitialLoader) {
        this.host = languageInterstitialLoader;
    }

    @Override
    public void a() {
        LanguageActivity.loadInterstitial(this.host.activity);
    }

    @Override
    public void b(c.d.b.a.a.a_2 error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
