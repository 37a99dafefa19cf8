package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances for three hosts. Each result is kept in a public static field.
 */
public class ApiClient {

    public static Retrofit videoRetrofit;
    public static Retrofit pictureRetrofit;
    public static Retrofit dpRetrofit;

    /**
     * Every call builds a new instance and overwrites pictureRetrofit. Callers that kept the
     * earlier instance still hold it.
     */
    public static Retrofit createPictureRetrofit(){

        e.r0.b_2 logging = new e.r0.b_2();
        logging.b = 4;
        OkHttpClient.Builder httpClient1 = new OkHttpClient().newBuilder();
        httpClient1.a(logging);


        httpClient1.c(30, TimeUnit.SECONDS);
        httpClient1.b(10, TimeUnit.SECONDS);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.j = true;
        Gson gson = gsonBuilder.create();
        pictureRetrofit = new Retrofit.Builder()
                .baseUrl("https://images.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient(httpClient1)).build();

        return pictureRetrofit;

    }

    /**
     * Same setup as createPictureRetrofit, but against the profiles host. Each call replaces
     * dpRetrofit.
     */
    public static Retrofit createDpRetrofit(){

        e.r0.b_2 logging = new e.r0.b_2();
        logging.b = 4;
        OkHttpClient.Builder httpClient1 = new OkHttpClient().newBuilder();
        httpClient1.a(logging);


        httpClient1.c(30, TimeUnit.SECONDS);
        httpClient1.b(10, TimeUnit.SECONDS);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.j = true;
        Gson gson = gsonBuilder.create();
        dpRetrofit = new Retrofit.Builder()
                .baseUrl("https://profiles.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient(httpClient1)).build();

        return dpRetrofit;

    }



    public static Retrofit getVideoRetrofit(){


        // Built on the first call and reused after that. The base URL ends in "/", so relative
        // paths in VideoApiService are appended after Videoappl/.
        if (videoRetrofit == null){


            e.r0.b_2 logging = new e.r0.b_2();
            logging.b = 4;
            OkHttpClient.Builder httpClient1 = new OkHttpClient().newBuilder();
            httpClient1.a(logging);


            httpClient1.c(30, TimeUnit.SECONDS);
            httpClient1.b(10, TimeUnit.SECONDS);

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.j = true;
            Gson gson = gsonBuilder.create();
            videoRetrofit = new Retrofit.Builder()
                    .baseUrl("https://clips.example/videoapp/index.php/Videoappl/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            return videoRetrofit;

        } else {

            return videoRetrofit;

        }
    }
}
