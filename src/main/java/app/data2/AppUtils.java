/*
 * Static helpers used across screens: relative-time text, colour parsing, EXIF rotation and
 * attribute copying, list-to-array extraction, login checks and login-screen launching, saving
 * bitmaps, and submitting reviews into the upload queue. Login state is decided in one place,
 * isLoggedIn, from SharedPrefs and AppPrefs; runIfLoggedIn, isUserLoggedIn and ReviewNavigator all
 * build on it. submitReview ties upload tracking, serialization, the upload service and analytics
 * together in a fixed order. Many failures are passed to ZCrashLogger.e and turned into a neutral
 * return value rather than thrown.
 */
package app.data2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.activities.Splash;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.NewsFeed;
import com.application.zomato.login.ZomatoActivity;
import com.library.zomato.ordering.location.model.City;
import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.RestaurantMenu;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.ui.util.CommonUtils;
import app.restaurant.feed.cards.LoginRequiredListener;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.resources3.ListUtils;
import app.network.util.NetworkUtils;
import app.bootstrap.AppPrefs;
import app.upload.UploadStatusTracker;
import app.upload.UploadManager;
import com.application.zomato.data.UploadObjectWrapper;
import app.analytics.event.AnalyticsEvent;
import app.tracking2.ReviewTrackingFactory;
import app.analytics3.JumboFacade;
import app.location.LocationController;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppUtils
{
    /**
     * Copies every EXIF tag from the source image file into the destination image file; failures
     * are passed to ZCrashLogger.e and never thrown.
     */
    public static void copyExifAttributes(String srcPath, String destPath)
    {
        Field attrsField = null;
        try
        {
            // Reads the private mAttributes field of ExifInterface by reflection; a platform build
            // without that field lands in the NoSuchFieldException branch.
            attrsField = ExifInterface.class.getDeclaredField("mAttributes");
            attrsField.setAccessible(true);
            ExifInterface src = new ExifInterface(srcPath);
            ExifInterface dest = new ExifInterface(destPath);

            Object attr = attrsField.get(src);
            // The destination's field now refers to the same attribute map object as the source's,
            // so all tags, orientation included, carry over.
            attrsField.set(dest, attr);

            // Writes the attributes into the destination file; without this the change exists only
            // in the in-memory ExifInterface.
            dest.saveAttributes();
        }
        catch (IOException e)
        {
            ZCrashLogger.e(e);
        }
        catch (NoSuchFieldException e)
        {
            ZCrashLogger.e(e);
        }
        catch (IllegalAccessException e)
        {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Turns each slash into an underscore so an id can serve as a single file name, e.g. "a/b"
     * becomes "a_b"; a null filename throws.
     */
    public static String sanitizeFileName(String filename)
    {
        return filename.replaceAll("/", "_");
    }

    /**
     * Takes an epoch time in seconds and compares it with the current clock, also in seconds, to
     * pick a relative phrase.
     */
    public static String timeAgo(long time)
    {
        long now = System.currentTimeMillis() / 1000L;

        // time now holds elapsed seconds; a time in the future gives a negative value, which falls
        // into the first branch and reads as now.
        time = now - time;

        if (time < 60L)
        {
            return time < 60L ? ResourceUtils.getString(R.string.now) : ResourceUtils.getStringWithArgs(R.string.x_seconds, time);
        }

        if (time < 120L)
        {
            return ResourceUtils.getString(R.string.one_minute);
        }

        // From 120 to 3599 seconds the count is whole minutes by integer division, e.g. 500
        // seconds gives 8.
        if (time < 3600L)
        {
            return ResourceUtils.getFormattedString(R.string.x_minutes, (int) Math.floor(time / 60L));
        }

        if (time < 7200L)
        {
            return ResourceUtils.getString(R.string.one_hour);
        }

        if (time < 86400L)
        {
            // For example, 10000 seconds gives 2 hours.
            return ResourceUtils.getFormattedString(R.string.x_hours, (int) Math.floor(time / 3600L));
        }

        if (time < 172800L)
        {
            return ResourceUtils.getString(R.string.one_day);
        }

        if (time < 604800L)
        {
            return ResourceUtils.getFormattedString(R.string.x_days, (int) Math.floor(time / 86400L));
        }

        // Under 30 days, 7 to 13 days read as one week, and 14 to 29 days as whole weeks, e.g. 20
        // days (1728000 seconds) gives 2.
        if (time < 2592000L)
        {
            if (time < 1209600L)
            {
                return ResourceUtils.getString(R.string.one_week);
            }

            return ResourceUtils.getFormattedString(R.string.x_weeks, (int) Math.floor(time / 86400L / 7L));
        }

        // A month counts as 30 days and a year as 360 days; a count of 0 or 1 uses the singular
        // string, e.g. 45 days gives one month and 400 days one year.
        if (time < 31104000L)
        {
            int result = (int) Math.floor(time / 86400L / 30L);
            return result <= 1 ? ResourceUtils.getString(R.string.one_month) :
                    ResourceUtils.getFormattedString(R.string.x_months, result);
        }
        else
        {
            int result = (int) Math.floor(time / 86400L / 30L / 12L);
            return result <= 1 ? ResourceUtils.getString(R.string.one_year) :
                    ResourceUtils.getFormattedString(R.string.x_years, result);
        }
    }

    /**
     * Runs the runnable only with an active session; otherwise a non-null listener gets login type
     * -1, and with a null listener nothing happens.
     */
    public static void runIfLoggedIn(Runnable runnable, LoginRequiredListener sessionListener)
    {
        if (isLoggedIn())
        {
            runnable.run();
        }
        else if (sessionListener != null)
        {
            int loginType = -1;
            sessionListener.onLoginRequired(loginType);
        }
    }

    /**
     * Maps the EXIF orientation tag of a file to a clockwise rotation in degrees.
     */
    public static int getExifRotation(String imagePath)
    {
        ExifInterface exif = null;
        try
        {
            // An unreadable file leaves exif null, which ends in 0 below.
            exif = new ExifInterface(imagePath);
        }
        catch (IOException e)
        {
        }

        int orientation = -1;
        if (exif != null)
        {
            orientation  = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
        }


        // Only the three pure rotations map to degrees; normal, flipped or transposed orientations
        // and a missing tag all give 0.
        if (orientation != -1)
        {
            // We only recognize a subset of orientation tag values
            switch(orientation)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;

                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Appends match_guaranteed=true or false, using & when the URL already has a query, e.g.
     * "/search?q=x" becomes "/search?q=x&match_guaranteed=true"; url must be non-null.
     */
    public static String appendMatchGuaranteed(String url, boolean match_guaranteed)
    {
        Pair<String, String> parameter = new Pair<>("match_guaranteed", String.valueOf(match_guaranteed));

        String separator = "";

        if(url.contains("?"))
            separator = "&";
        else
            separator = "?";

        if (!TextUtils.isEmpty(parameter.first) && !TextUtils.isEmpty(parameter.second))
        {
            url = CommonUtils.createBuilderTwoStrings(url, separator)
                    .append(parameter.first)
                    .append("=")
                    .append(parameter.second)
                    .toString();
        }

        return url;

    }

    /**
     * Adds a leading # only when the string contains none anywhere, so "FF0000" parses as red;
     * empty, null or unparsable input gives 0.
     */
    public static int parseColorOrZero(String codeString)
    {
        if(TextUtils.isEmpty(codeString))
        {
            return 0;
        }

        if(!codeString.contains("#"))
        {
            codeString = "#".concat(codeString);
        }

        try {
            return Color.parseColor(codeString);
        } catch (IllegalArgumentException e) {
            ZCrashLogger.e(e);
            return 0;
        } catch (Exception e2) {
            ZCrashLogger.e(e2);
        }

        return 0;
    }

    /**
     * Parses the same way as parseColorOrZero, but returns defaultColor on empty or unparsable
     * input.
     */
    public static int parseColorOrDefault(String codeString, int defaultColor)
    {
        if(TextUtils.isEmpty(codeString))
        {
            return defaultColor;
        }

        if(!codeString.contains("#"))
        {
            codeString = "#".concat(codeString);
        }

        try {
            return Color.parseColor(codeString);
        } catch (IllegalArgumentException e) {
            ZCrashLogger.e(e);
            return defaultColor;
        } catch (Exception e2) {
            ZCrashLogger.e(e2);
        }

        return defaultColor;
    }

    /**
     * Never returns null: a null or empty list gives an empty list, and null entries are skipped,
     * so the result can be shorter than the input.
     */
    public static ArrayList<String> extractPhotoIds(List<ZPhotoDetails> photosList)
    {
        ArrayList<String> photoIds = new ArrayList<>();
        if (ListUtils.isNullOrEmpty(photosList))
        {
            return photoIds;
        }
        for (ZPhotoDetails photo : photosList)
        {
            if (photo == null)
            {
                continue;
            }
            photoIds.add(photo.getId());
        }
        return photoIds;
    }

    /**
     * Returns null, not an empty array, for a null or empty list; otherwise it returns one URL per
     * entry in list order, so entries must be non-null.
     */
    public static String[] extractMenuUrls(List<RestaurantMenu> menusList)
    {
        if (ListUtils.isNullOrEmpty(menusList)) {
            return null;
        }

        String[] menuUrls = new String[menusList.size()];
        int i = 0;
        for (RestaurantMenu menu : menusList)
        {
            menuUrls[i++] = menu.getUrl();
        }

        return menuUrls;
    }

    /**
     * Same contract as extractMenuUrls: null for a null or empty list, and otherwise one URL per
     * index.
     */
    public static String[] extractPhotoUrls(List<ZPhotoDetails> photosList)
    {
        if (ListUtils.isNullOrEmpty(photosList)) {
            return null;
        }

        String[] photoUrls = new String[photosList.size()];
        for (int i = 0; i < photosList.size(); i++)
        {
            photoUrls[i] = photosList.get(i).getUrl();
        }

        return photoUrls;
    }

    /**
     * Matches FACEBOOK or GOOGLE regardless of case, upper-casing in the default locale, so
     * "google" is true; null and any other value are false.
     */
    public static boolean isSocialLogin(String loginType)
    {
        if (loginType == null)
        {
            return false;
        }
        switch (loginType.toUpperCase(Locale.getDefault()))
        {
            case "FACEBOOK":
            case "GOOGLE":
                return true;

            default:
                return false;
        }
    }

    /** isLoggedIn, under the name the photo preview binding calls. */
    public static boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    /**
     * A session needs a non-empty access_token that is not "0" and a non-zero uid from AppPrefs;
     * any exception while reading them counts as logged out.
     */
    public static boolean isLoggedIn()
    {
        boolean isSessionOn;
        try
        {
            isSessionOn = ((SharedPrefs.getString("access_token", "").length() > 0) &&
                    !SharedPrefs.getString("access_token", "").equals("0")) &&
                    (AppPrefs.getUid2() != 0);
        }
        catch (Exception e)
        {
            isSessionOn = false;
            ZCrashLogger.e(e);
        }
        return isSessionOn;
    }

    /**
     * True only if Integer.parseInt accepts the string; null, "12a" or an out-of-range value such
     * as "3000000000" gives false after going to ZCrashLogger.e.
     */
    public static boolean isInteger(String string)
    {
        try
        {
            Integer.parseInt(string);
        }
        catch (Exception e)
        {
            ZCrashLogger.e(e);
            return false;
        }
        return true;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP drops the activities above an existing Splash and reuses it
     * instead of stacking a new one; the calling activity then finishes.
     */
    public static void restartToSplash(Activity context)
    {
        try
        {
            Intent intent = new Intent(context, Splash.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            context.finish();
        }
        catch (Exception e)
        {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Wraps the send intent in a chooser, so the result arrives under EmailIntentCode; if no app
     * can handle it, a short toast is shown instead.
     */
    public static void sendEmail(Activity activity, String[] emailto, String emailSubject, String
            emailMessage, int EmailIntentCode)
    {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        intent.setType("application/octet-stream");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, emailto);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, emailMessage);

        try
        {
            activity.startActivityForResult(Intent.createChooser
                    (intent, activity.getResources().getString(R.string.send_mail)), EmailIntentCode);
        }
        catch (android.content.ActivityNotFoundException e)
        {
            Toast.makeText(activity, ResourceUtils.getString(R.string.no_email_clients), Toast
                    .LENGTH_SHORT).show();
        }
    }

    /**
     * With a network available the toast asks the user to retry; without one it reports no
     * internet.
     */
    public static void showNetworkError(Context context)
    {
        String errorMessage = NetworkUtils.isNetworkAvailableIn(context) ? ResourceUtils.getString(R.string.error_try_again) : ResourceUtils
                .getString(R.string.emptycases_no_internet);
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs a current city that supports online ordering; the onlineOrderingEnabled preference
     * switches it off only when stored as false, because an absent key counts as enabled.
     */
    public static boolean hasOnlineOrdering()
    {
        City c = LocationController.Companion.getCity();
        return c != null && c.hasOnlineOrdering() && (SharedPrefs.getBoolean("onlineOrderingEnabled" ,false) || !SharedPrefs.contains("onlineOrderingEnabled"));
    }

    /**
     * With checkZomatoActivity true the screen starts for a result under request code 19993 and
     * the extra is true; otherwise it starts plainly with the extra false.
     */
    public static void openZomatoActivity(boolean checkZomatoActivity, Activity paramActivity, String paramString)
    {
        Intent intent = ZomatoActivity.createIntent(paramActivity, paramString);
        if (checkZomatoActivity)
        {
            intent.putExtra("checkZomatoActivity", true);
            paramActivity.startActivityForResult(intent, 19993);
            return;
        }
        intent.putExtra("checkZomatoActivity", false);
        paramActivity.startActivity(intent);
    }

    /**
     * Opens the login screen: the same as openZomatoActivity, under the name the settings, drawer,
     * comment and plan screens call.
     */
    public static void openLoginActivity(boolean checkZomatoActivity, Activity activity, String source) {
        openZomatoActivity(checkZomatoActivity, activity, source);
    }

    /**
     * Queues a review for upload. It wraps the bundle in a NewsFeed with score -2 and a timestamp
     * in seconds, picks an upload id, stores the serialized feed under that id, then starts the
     * upload service and posts a tracking event.
     */
    public static void submitReview(UploadObject bundle, UploadObjectWrapper wrapper) throws IOException
    {
        NewsFeed newsFeed = new NewsFeed();
        newsFeed.setScore(-2);
        newsFeed.setTimestamp(System.currentTimeMillis() / 1000);
        int resId = bundle.resId;
        // uploadId stays 0 only until a matching pending upload or createUpload supplies one.
        int uploadId = 0;
        // reuse the upload id of a pending review upload for the same restaurant
        boolean found = false;

        try
        {
            // Scans pending uploads for the uid in SharedPrefs. A pending entry for the same
            // restaurant with request code 100 or 101 lends its upload id, so this review is saved
            // under that id. Any failure while reading, such as a record that does not deserialize
            // to a NewsFeed, ends the scan, and a new upload is then created.
            for (UploadObjectWrapper wrapper1 : UploadStatusTracker.getUploads(SharedPrefs.getInt("uid", 0)))
            {
                NewsFeed feed = (NewsFeed) CacheStore.deserialize(wrapper1.data, "user_activity");
                UploadObject uoj = feed.bundle;

                if (uoj.resId == resId)
                {
                    if (uoj.requestCode == 100 || uoj.requestCode == 101)
                    {
                        uploadId = uoj.uploadId;
                        found = true;
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            ZCrashLogger.e(e);
        }
        if (!found)
            uploadId = UploadStatusTracker.createUpload(wrapper);

        // The id goes onto the bundle before serialization so that the stored NewsFeed and its
        // group id both carry it.
        bundle.uploadId = uploadId;

        newsFeed.bundle = bundle;
        newsFeed.setGroupId(Integer.toString(uploadId));

        // wrapper.data has to be refreshed before saveUpload stores the wrapper under uploadId.
        wrapper.data = NetworkUtils.serialize(newsFeed);

        UploadStatusTracker.saveUpload(uploadId, wrapper);

        // The upload manager receives the application context before the service starts;
        // exceptions from this point on are not caught and reach the caller.
        UploadManager.setContext(ZomatoApp.instance.getApplicationContext());
        UploadManager.startUploadService(bundle, ZomatoApp.instance.getApplicationContext());
        ZomatoApp.instance.getApplicationContext();
        // The ReviewSubmitClicked event is posted only after the upload service has been started.
        AnalyticsEvent.EventBuilder eventBuilder = ReviewTrackingFactory.newReviewsTrackingData();
        eventBuilder.variable1 = "ReviewSubmitClicked";
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    /**
     * Writes the bitmap as a private app file at quality 75. A null bitmap writes nothing. If
     * compress throws, the stream is still closed.
     */
    public static void saveBitmap(String photoId, Bitmap bitmap, Context context, Bitmap.CompressFormat format)
    {
        // Slashes become underscores because openFileOutput takes a bare file name, not a path.
        String filename = AppUtils.sanitizeFileName(photoId);
        if (bitmap != null)
        {
            try
            {
                FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE);
                try
                {
                    bitmap.compress(format, 75, out);
                }
                finally
                {
                    out.close();
                }
            }
            catch (FileNotFoundException e)
            {
                ZCrashLogger.e(e);
            }
            catch (Exception e)
            {
                ZCrashLogger.e(e);
            }
        }
    }
}
