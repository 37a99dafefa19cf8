/*
 * Item-action listener given to the video adapter; it keeps the trending callback and the HTTP
 * response that supplied the list's data.
 */
package app.fragment.ads;

import app.adapters.VideoAdapter;

import retrofit2.Response;

public final class AdapterItemListener implements VideoAdapter.OnVideoActionListener {

    public final TrendingCallback callback;
    public final Response response;

    public AdapterItemListener(TrendingCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

}
