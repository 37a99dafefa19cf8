/*
 * Declares the POST endpoints of the video and status backend, resolved against the base URL of
 * the Retrofit instance that creates it. Methods marked form-encoded send each argument as a form
 * field under the given name. Each method returns a Retrofit Call that the caller runs with
 * enqueue or execute, and the reply is parsed into the named response type.
 */
package app.network.api;

import app.feed.model.CategoryVideosResponse;
import app.feed.model.MediaData;
import app.models.SearchResponse;
import app.feed.video.TrendingVideosResponse;
import app.feed.status.CategoriesResponse;
import app.feed.status.ImageListResponse;
import app.feed.status.StatusCategoriesResponse;
import app.feed.status.StatusesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoApiService {

    @FormUrlEncoded
    @POST("quotes")
    Call<ImageListResponse> getQuotes(@Field("cat_id") String cat_id,
                                      @Field("device_id") String device_id,
                                      @Field("quote_ids") String quote_ids);


    /**
     * Same path and same fields as getQuotes, so the two differ only by name.
     */
    @FormUrlEncoded
    @POST("quotes")
    Call<ImageListResponse> getQuoteDetails(@Field("cat_id") String cat_id,
                                            @Field("device_id") String device_id,
                                            @Field("quote_ids") String quote_ids);


    /**
     * With no parameters and no form encoding, this posts an empty body.
     */
    @POST("categories-for-motivational")
    Call<CategoriesResponse> getMotivationalCategories();

    /**
     * The trending fragment calls this and passes its category id as app_Id.
     */
    @FormUrlEncoded
    @POST("trandingVideos")
    Call<TrendingVideosResponse> getTrendingVideos(@Field("token") String token,
                                                   @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("get-status-categories")
    Call<StatusCategoriesResponse> getStatusCategories(@Field("language") String language);

    @FormUrlEncoded
    @POST("get-status")
    Call<StatusesResponse> getStatuses(@Field("cat_id") String cat_id,
                                       @Field("status_ids") String status_ids,
                                       @Field("device_id") String device_id,
                                       @Field("language") String language);


    /**
     * Despite its name, it sends only a token and an app id, and the reply is parsed into
     * MediaData.
     */
    @FormUrlEncoded
    @POST("getSearchWithUser")
    Call<MediaData> getSearchUsers(@Field("token") String token,
                                   @Field("app_Id") String app_Id);



    /**
     * The search term travels in the tag field.
     */
    @FormUrlEncoded
    @POST("searchVideoApi")
    Call<SearchResponse> searchVideos(@Field("token") String token,
                                      @Field("tag") String tag,
                                      @Field("app_Id") String app_Id);


    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryVideosResponse> getCategoryVideos(@Field("token") String token,
                                                   @Field("category_Id") String category_Id,
                                                   @Field("app_Id") String app_Id);

}
