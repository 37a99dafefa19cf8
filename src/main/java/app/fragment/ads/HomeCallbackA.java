package app.fragment.ads;

import app.feed.model.MediaData;

import retrofit2.Callback;

/**
 * HomeFragment's callback for the general list (getSearchWithUser); its item listener reaches the
 * fragment through it.
 */
public abstract class HomeCallbackA implements Callback<MediaData> {

    public final HomeFragment fragment;

    public HomeCallbackA(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
