/*
 * Retrofit callback holding QuteCategoryActivity. Both outcomes hide the progress bar first. A
 * success rebuilds the adapter from the activity's categories list, and a failed or empty answer
 * leaves the grid as it was.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.QuteCategoryActivity;

import app.adapters.CategoryAdapter;
import app.feed.status.CategoriesResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the quote category grid of the activity it holds. The list is
 * replaced only when the server returns at least one category.
 */
public class QuteCategoryCallback implements Callback<CategoriesResponse> {
    public final QuteCategoryActivity activity;

    public QuteCategoryCallback(QuteCategoryActivity quteCategoryActivity) {
        this.activity = quteCategoryActivity;
    }

    @Override
    public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        // The conditions short-circuit left to right. For example, an unsuccessful code stops
        // before body() is read, a null list stops before size() is called, and a list of size 0
        // fails the last test.
        if (response.isSuccessful() && response.body().getCategories() != null && response.body().getCategories().size() > 0) {
            // The same categories list object is cleared and refilled, then handed to a new
            // CategoryAdapter.
            activity.categories.clear();
            activity.categories.addAll(response.body().getCategories());
            activity.adapter = new CategoryAdapter(activity.activity, activity.categories);
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }

    @Override
    public void onFailure(Call<CategoriesResponse> call, Throwable th) {
        activity.progressBar.setVisibility(View.GONE);
        // On failure only the progress bar changes; the call is cancelled and no error is shown.
        call.cancel();
    }
}
