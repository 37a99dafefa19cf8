/*
 * An abstract base that stores only the HomeFragment and leaves both Callback methods to
 * subclasses. HomeAllLanguagesItemOpener reaches the fragment's preferences, count, activity and
 * progress dialog through this field.
 */
package app.fragment.ads;

import app.feed.model.MediaData;

import retrofit2.Callback;

/**
 * HomeFragment's callback for the general list (getSearchWithUser); its item listener reaches the
 * fragment through it.
 */
public abstract class HomeAllLanguagesCallback implements Callback<MediaData> {

    /**
     * The only state shared with the item opener.
     */
    public final HomeFragment fragment;

    public HomeAllLanguagesCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
