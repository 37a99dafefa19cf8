/*
 * Stateless static helpers for screens that show video lists and ads. Most build strings by
 * concatenation or append to a caller's StringBuilder, which they change in place. Another group
 * registers the child views of a NativeAdView by resource ID and later shows, hides or fills them,
 * so bindNativeAdViews and bindOptionalViews must run before the setters that read those views
 * back. The put...Extra helpers copy one field of a video item into an Intent and return the body
 * of a Retrofit Response, so callers can fill an intent and read a response in one expression.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.feed.model.CategoryVideosResponse;
import app.feed.model.MediaData;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fensabex.army.snack_video_status.activity.ViewActivity;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.io.File;

import org.xmlpull.v1.XmlPullParser;

import retrofit2.Response;

public class AppUtils {
    /**
     * Java string concatenation turns a null argument into the text "null", so joinWithInt("page
     * ", 2, null) gives "page 2null".
     */
    public static String joinWithInt(String s, int i, String s1) {
        return s + i + s1;
    }

    public static String joinWithTwoInts(String s, int i, String s1, int i2) {
        return s + i + s1 + i2;
    }

    public static String joinWithLong(String s, long j) {
        return s + j;
    }

    public static String joinWithUri(String s, Uri uri) {
        return s + uri;
    }

    public static String joinWithFragment(String s, Fragment fragment, String s1) {
        return s + fragment + s1;
    }

    /**
     * StringBuilder.append also writes "null" for a null String, so concatTwo("a", null) returns
     * "anull".
     */
    public static String concatTwo(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concatThree(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends into the caller's builder and returns all of its contents. With sb holding "x",
     * appendTwo(sb, "a", "b") returns "xab" and sb still holds "xab" afterwards, so reusing sb
     * repeats the earlier text.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The dialog is shown before the Handler exists. new Handler() binds to the calling thread's
     * Looper and throws if that thread has none, which leaves the dialog already on screen.
     */
    public static Handler showDialogAndCreateHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * The parser's position description goes first, then value, both appended to the caller's
     * builder, and the builder's full text is returned.
     */
    public static String appendWithPosition(XmlPullParser parser, StringBuilder sb, String value) {
        sb.append(parser.getPositionDescription());
        sb.append(value);
        return sb.toString();
    }

    /**
     * Capacity only sizes the builder's first buffer, which grows as needed, but a negative
     * capacity throws NegativeArraySizeException. buildWithCapacity(8, "w", 3, "x", 4) holds
     * "w3x4".
     */
    public static StringBuilder buildWithCapacity(int capacity, String start, int value, String middle, int end) {
        return new StringBuilder(capacity)
            .append(start)
            .append(value)
            .append(middle)
            .append(end);
    }

    /**
     * These return the builder rather than a String, so callers can keep appending before calling
     * toString.
     */
    public static StringBuilder newBuilderWith(String url) {
        return new StringBuilder().append(url);
    }

    public static StringBuilder newBuilderTwo(String ext, String suffix) {
        return new StringBuilder().append(ext).append(suffix);
    }

    public static StringBuilder newBuilderThree(String wm, String name, String urlSuffix) {
        return new StringBuilder().append(wm).append(name).append(urlSuffix);
    }

    /**
     * The drawable goes on iconView, but the visibility change applies to the ad view's icon
     * view, which bindNativeAdViews must set first.
     */
    public static void setIconAndVisibility(ImageView iconView, Drawable drawable, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(drawable);
        adView.getIconView().setVisibility(visibility);
    }


    /**
     * The listener is attached to the builder before build(), so the config passed to loadAd
     * carries it.
     */
    public static void loadInterstitialAd(InterstitialAd.InterstitialAdLoadConfigBuilder builder, InterstitialAdListener     listener, InterstitialAd interstitialAd) {
        interstitialAd.loadAd(builder.withAdListener(listener).build());
    }

    /**
     * The scale type is set on mediaView, while adMedia is the view registered with the ad. The
     * headline view is looked up by ID inside adView, and findViewById returns null when that ID
     * is absent.
     */
    public static void setMediaAndHeadline(MediaView mediaView, ImageView.ScaleType scaleType, NativeAdView adView, MediaView adMedia, int adHeadline) {
        mediaView.setImageScaleType(scaleType);
        adView.setMediaView(adMedia);
        adView.setHeadlineView(adView.findViewById(adHeadline));
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it. It carries no message or
     * cause; those survive only in the error log under the Ads tag.
     */
    public static RemoteException logAndCreateRemoteException(String log, Throwable t) {
        android.util.Log.e("Ads", log, t);
        return new RemoteException();
    }

    /**
     * The star rating is unboxed, so a null there throws NullPointerException.
     */
    public static void setRatingAndVisibility(NativeAd nativeAd, RatingBar adStars, NativeAdView adView, int visibility) {
        adStars.setRating(nativeAd.getStarRating().floatValue());
        // getStarRatingView is non-null only after bindOptionalViews has registered it.
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void setAdvertiserText(NativeAd nativeAd, TextView adAdvertiser, NativeAdView adView, int visibility) {
        adAdvertiser.setText(nativeAd.getAdvertiser());
        // The advertiser view likewise comes from bindOptionalViews.
        adView.getAdvertiserView().setVisibility(visibility);
    }

    /**
     * Registers four child views found by ID inside adView. setIconAndVisibility and the body,
     * call-to-action and price visibility setters read them back, so this must run first. An ID
     * missing from the layout leaves a null that those setters then dereference.
     */
    public static void bindNativeAdViews(NativeAdView adView, int adBody, int adCallToAction, int adIcon, int adPrice) {
        adView.setBodyView(adView.findViewById(adBody));
        adView.setCallToActionView(adView.findViewById(adCallToAction));
        adView.setIconView(adView.findViewById(adIcon));
        adView.setPriceView(adView.findViewById(adPrice));
    }

    /**
     * The video URL goes under urlKey, and the string extraValue is stored under the key extraKey.
     */
    public static void putExtras(
            CategoryVideosResponse.ListItem videoItem, Intent intent,
            String urlKey, String extraKey,
            String extraValue
    ) {
        // A null videoItem throws NullPointerException before any extra is written.
        intent.putExtra(urlKey, videoItem.getVideoUrl());
        intent.putExtra(extraKey, extraValue);
    }

    /**
     * Nothing is returned; the text stays in the caller's builder.
     */
    public static void appendLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Computes startValue + (a - b) * t. For a 10, b 4, t 0.5 and startValue 1, that is 1 + 6 *
     * 0.5 = 4.
     */
    public static float lerp(float a, float b, float t, float startValue) {
        return startValue + (a - b) * t;
    }

    public static View setBodyVisibility(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    /**
     * int addition wraps on overflow: Integer.MAX_VALUE, 1, 0 and 0 give Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static View setCallToActionVisibility(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    /**
     * Registers the star rating, store and advertiser views, then returns whatever headline view
     * was registered earlier, for example by setMediaAndHeadline.
     */
    public static View bindOptionalViews(NativeAdView adView, int adStars, int adStore, int adAdvertiser) {
        adView.setStarRatingView(adView.findViewById(adStars));
        adView.setStoreView(adView.findViewById(adStore));
        adView.setAdvertiserView(adView.findViewById(adAdvertiser));
        return adView.getHeadlineView();
    }

    public static View setPriceVisibility(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    /**
     * The parcel is recycled right after its binder is read, so the caller must not read from it
     * or recycle it again.
     */
    public static IObjectWrapper readAdBinder(Parcel data) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        data.recycle();
        return wrapper;
    }

    public static View setStoreVisibility(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    /**
     * Each WithBody helper writes one field under key and returns response.body() as a raw Object.
     * Retrofit gives a null body for an unsuccessful response, so callers must check it before
     * casting.
     */
    public static Object putIdExtraWithBody(CategoryVideosResponse.ListItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getId());
        return response.body();
    }

    public static Object putTitleExtraWithBody(CategoryVideosResponse.ListItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getTitle());
        return response.body();
    }

    public static Object putThumbUrlExtraWithBody(CategoryVideosResponse.ListItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getThumbUrl());
        return response.body();
    }

    public static Object putCategoryExtraWithBody(CategoryVideosResponse.ListItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getCategory());
        return response.body();
    }

    public static Object putUserNameExtraWithBody(CategoryVideosResponse.ListItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getUserName());
        return response.body();
    }

    public static Object putUserImageExtraWithBody(CategoryVideosResponse.ListItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getUserImage());
        return response.body();
    }

    /**
     * The view count is turned into text with String.valueOf, so a reader fetches it as a string;
     * if getViews returns 42, the extra holds "42".
     */
    public static Object putExtraStringWithBody(CategoryVideosResponse.ListItem body, Intent i, String key, Response response) {
        i.putExtra(key, String.valueOf(body.getViews()));
        return response.body();
    }

    public static Object putMediaIdExtraWithBody(MediaData.SearchItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getId());
        return response.body();
    }

    /**
     * Adds base to the string's hashCode and multiplies, wrapping on int overflow. "a" hashes to
     * 97, so base 3 and multiplier 2 give (97 + 3) * 2 = 200.
     */
    public static int hashTimes(String s, int base, int multiplier) {
        return (s.hashCode() + base) * multiplier;
    }

    public static Object putMediaTitleExtraWithBody(MediaData.SearchItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getTitle());
        return response.body();
    }

    public static Object putMediaThumbUrlExtraWithBody(MediaData.SearchItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getThumbUrl());
        return response.body();
    }

    public static Object putMediaCategoryExtraWithBody(MediaData.SearchItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getCategory());
        return response.body();
    }

    public static Object putMediaUserNameExtraWithBody(MediaData.SearchItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getUserName());
        return response.body();
    }

    public static Object putMediaUserImageExtraWithBody(MediaData.SearchItem body, Intent i, String key, Response response) {
        i.putExtra(key, body.getUserImage());
        return response.body();
    }

    public static Object putMediaExtraStringWithBody(MediaData.SearchItem body, Intent i, String key, Response response) {
        i.putExtra(key, String.valueOf(body.getViews()));
        return response.body();
    }

    /**
     * Capacity is only a sizing hint here too; buildStringPair(4, "id", 7) returns "id7".
     */
    public static String buildStringPair(int capacity, String first, int second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String buildStringQuad(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity)
            .append(a)
            .append(b)
            .append(c)
            .append(d)
            .toString();
    }

    public static String buildStringWithLong(int capacity, String start, long num, String end) {
        return new StringBuilder(capacity).append(start).append(num).append(end).toString();
    }

    /**
     * Appends the RecyclerView's toString text to the caller's builder and returns the builder's
     * full contents.
     */
    public static String appendRecyclerItem(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.toString());
        return stringBuilder.toString();
    }

    /**
     * The authority is the activity's package name followed by provider, both appended to the
     * caller's builder, so any text already in it becomes part of the authority.
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the
     * paths configured for that authority.
     */
    public static Uri buildFileProviderUri(ViewActivity context,
                                           StringBuilder builder, String provider,
                                           Context appContext, File file) {
        builder.append(context.getPackageName());
        builder.append(provider);
        return FileProvider.getUriForFile(appContext, builder.toString(), file);
    }

    /**
     * Fills the headline text and returns the body text for the caller to place elsewhere.
     */
    public static String setHeadlineAndGetBody(NativeAd nativeAd, TextView adHeadline) {
        adHeadline.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }

    public static String concatIntString(String prefix, int number) {
        return prefix + number;
    }

    /**
     * Named extra helpers: each writes the field its key names (all Strings, read back with
     * getStringExtra) and returns response.body() untouched, like the WithBody ones above.
     */
    public static Object putVideoUrlExtra(CategoryVideosResponse.ListItem item, Intent i, String key, Response response) {
        i.putExtra(key, item.getVideoUrl());
        return response.body();
    }

    public static Object putDownloadExtra(CategoryVideosResponse.ListItem item, Intent i, String key, Response response) {
        i.putExtra(key, item.getDownloads());
        return response.body();
    }

    public static Object putLikedExtra(CategoryVideosResponse.ListItem item, Intent i, String key, Response response) {
        i.putExtra(key, item.getLiked());
        return response.body();
    }

    public static Object putThumbUrlExtra(CategoryVideosResponse.ListItem item, Intent i, String key, Response response) {
        i.putExtra(key, item.getThumbUrl());
        return response.body();
    }

    public static Object putVideoIdExtra(CategoryVideosResponse.ListItem item, Intent i, String key, Response response) {
        i.putExtra(key, item.getId());
        return response.body();
    }

    public static Object putVideoTitleExtra(CategoryVideosResponse.ListItem item, Intent i, String key, Response response) {
        i.putExtra(key, item.getTitle());
        return response.body();
    }

    /**
     * Unlike putExtraStringWithBody, the value of getViews is stored with its own type, so a
     * reader must use the getter that matches that type.
     */
    public static Object putViewExtra(CategoryVideosResponse.ListItem item, Intent i, String key, Response response) {
        i.putExtra(key, item.getViews());
        return response.body();
    }

    /**
     * The item's category goes under categoryKey, and the given tag string under tagKey.
     */
    public static void putCategoryAndTagExtras(CategoryVideosResponse.ListItem item, Intent i, String categoryKey, String tagKey, String tag) {
        i.putExtra(categoryKey, item.getCategory());
        i.putExtra(tagKey, tag);
    }

    /**
     * The putMedia helpers do the same for a search item, which is the same record.
     */
    public static Object putMediaVideoUrlExtra(MediaData.SearchItem item, Intent i, String key, Response response) {
        // A SearchItem is passed where a ListItem is expected, which compiles only because
        // SearchItem is a ListItem. The same key and return behaviour therefore apply.
        return putVideoUrlExtra(item, i, key, response);
    }

    public static Object putMediaDownloadExtra(MediaData.SearchItem item, Intent i, String key, Response response) {
        return putDownloadExtra(item, i, key, response);
    }

    public static Object putMediaLikedExtra(MediaData.SearchItem item, Intent i, String key, Response response) {
        return putLikedExtra(item, i, key, response);
    }

    public static Object putMediaThumbUrlExtra(MediaData.SearchItem item, Intent i, String key, Response response) {
        return putThumbUrlExtra(item, i, key, response);
    }

    public static Object putMediaVideoIdExtra(MediaData.SearchItem item, Intent i, String key, Response response) {
        return putVideoIdExtra(item, i, key, response);
    }

    public static Object putMediaVideoTitleExtra(MediaData.SearchItem item, Intent i, String key, Response response) {
        return putVideoTitleExtra(item, i, key, response);
    }

    public static Object putMediaViewExtra(MediaData.SearchItem item, Intent i, String key, Response response) {
        return putViewExtra(item, i, key, response);
    }
}
