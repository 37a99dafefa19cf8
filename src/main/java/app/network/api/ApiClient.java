/*
 * Creates the Retrofit clients that the app's API interfaces are built from. All three builders
 * use the same setup: an OkHttp client that logs full request and response bodies, a 10-second
 * connect timeout, a 30-second read timeout, and a lenient Gson converter. Only the video client
 * is created once and reused; the picture and profile builders replace their field on every call.
 */
package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances for three hosts. Each result is kept in a public static field. Each
 * base URL is read from a system property (api.picture.url, api.profile.url, api.video.url),
 * with the app's own host as its default.
 */
public class ApiClient {

    /**
     * Null until the first getVideoRetrofit call, which fills it.
     */
    public static Retrofit videoRetrofit;
    public static Retrofit pictureRetrofit;
    public static Retrofit dpRetrofit;

    /**
     * Each call builds a fresh instance and overwrites pictureRetrofit with it.
     */
    public static Retrofit createPictureRetrofit(){

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.addInterceptor(logging);


        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept JSON that strict parsing would reject, instead of
        // failing the call.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        pictureRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.picture.url", "https://images.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(clientBuilder.build()).build();

        return pictureRetrofit;

    }

    /**
     * Same setup as the picture builder, aimed at the profile base URL; it overwrites dpRetrofit
     * on every call.
     */
    public static Retrofit createDpRetrofit(){

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.addInterceptor(logging);


        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        dpRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.profile.url", "https://profiles.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(clientBuilder.build()).build();

        return dpRetrofit;

    }



    /**
     * Builds the video client on the first call and returns the cached one on later calls.
     */
    public static Retrofit getVideoRetrofit(){


        if (videoRetrofit == null){


            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            clientBuilder.addInterceptor(logging);


            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            clientBuilder.connectTimeout(10, TimeUnit.SECONDS);

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            // Retrofit requires a base URL that ends with "/", which each default here does; any
            // override set through the property must end with one too.
            videoRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.video.url", "https://clips.example/videoapp/index.php/Videoappl/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(clientBuilder.build())
                    .build();

            return videoRetrofit;

        } else {

            return videoRetrofit;

        }
    }
}
