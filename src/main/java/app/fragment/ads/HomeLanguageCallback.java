/*
 * Abstract Retrofit callback base that only stores the HomeFragment. Subclasses must supply
 * onResponse and onFailure, and HomeLanguageItemOpener and HomeLanguageShowVideoRunnable reach the
 * fragment through it.
 */
package app.fragment.ads;

import app.feed.model.CategoryVideosResponse;

import retrofit2.Callback;

/**
 * HomeFragment's callback for one language's videos (categoryWiseVideo); its item listener
 * reaches the fragment through it.
 */
public abstract class HomeLanguageCallback implements Callback<CategoryVideosResponse> {

    public final HomeFragment fragment;

    public HomeLanguageCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
