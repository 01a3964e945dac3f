/*
 * Sends a diagnostic report about a failed review or photo upload to the server's log_exception
 * endpoint. The constructor copies the review, rating, photo count and restaurant id from the
 * upload object. Callers may then set the exception, stack trace, response and start time fields
 * before they call sendReport. sendReport builds a form on AsyncTask's shared thread pool and adds
 * each field in its own try block, so one bad value drops only that field.
 */
package app.upload;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import app.callback3.ApiClient;
import app.location.LocationController;
import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;

import com.application.zomato.app.PostWrapper;
import com.application.zomato.app.ZomatoApp;
import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.commons.logging.ZCrashLogger;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;

public class ExceptionReporter {

    /**
     * Every report field starts as "NA", so any field that is never set is still sent with that
     * placeholder.
     */
    public String review = "NA";
    public String rating = "NA";
    public String photoCount = "NA";
    public String restaurantId = "NA";
    public String exception = "NA";
    public String stackTrace = "NA";
    public String responseCode = "NA";
    public String responseBody = "NA";
    public String requestUrl = "NA";

    /**
     * Upload start in seconds since the epoch, because time_taken subtracts it from the current
     * time in seconds; left at 0, the report gives the full epoch seconds.
     */
    public long startTime;

    public Context context;
    public ZomatoApp app;

    public ExceptionReporter(UploadObject uploadObject, Context context, ZomatoApp app) {
        this.context = context;
        this.app = app;
        // If reading the upload object throws, for example on a null uploadObject, fields already
        // assigned keep their new values and the rest stay "NA".
        try {
            review = uploadObject.review;
            rating = String.valueOf(uploadObject.rating);
            photoCount = uploadObject.selectedPhotoCount + "";
            restaurantId = uploadObject.resId + "";
        }catch (Exception e){

        }
    }

    /**
     * Returns at once; the form is built and sent on a pool thread, so field changes made after
     * this call may or may not be included.
     */
    public void sendReport() {
        new ReportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An inner class, so the task reads the reporter's fields at the moment it runs; its params
     * aren't read.
     */
    public class ReportTask extends AsyncTask<Integer, Integer, Void> {

        @Override
        public Void doInBackground(Integer... params) {

            try {
                // If the config can't be read here, the outer catch logs the exception and nothing
                // is sent.
                String url = ApiClient.config.baseUrl + "log_exception.json?";

                final FormBody.Builder formBuilder = new FormBody.Builder();

                // Each field sits in its own try block, so an exception from one field, such as a
                // null value rejected by the form builder, drops only that field.
                try{
                    formBuilder.add("access_token", SharedPrefs.getString("access_token", ""));
                }catch (Exception ignored){}

                try{
                    formBuilder.add("client_id", ApiClient.config.clientId);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("user_id", Integer.toString(SharedPrefs.getInt("uid", 0)));
                }catch (Exception ignored){}

                try{
                    formBuilder.add("timestamp", Long.toString(System.currentTimeMillis() / 1000L));
                }catch (Exception ignored){}

                try{
                    // Seconds elapsed since startTime: now at 1,000,100 s with a startTime of
                    // 1,000,000 gives "100".
                    formBuilder.add("time_taken", Long.toString(System.currentTimeMillis() / 1000L - startTime));
                }catch (Exception ignored){}

                try{
                    formBuilder.add("user_agent", NetworkUtils.getLanguageQuery());
                }catch (Exception ignored){}

                try{
                    formBuilder.add("exception", exception);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("response_body", responseBody);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("request_url", requestUrl);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("stack_trace", stackTrace);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("response_code", responseCode);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("review", review);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("rating", rating);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("photo_count", photoCount);
                }catch (Exception ignored){}

                try{
                    formBuilder.add("restaurant_id", restaurantId);
                }catch (Exception ignored){}

                try{
                    // The review is also sent percent-encoded as UTF-8 form data, so "a b&c"
                    // becomes "a+b%26c"; a null review throws and skips only this field.
                    String encodedReview = URLEncoder.encode(review, StandardCharsets.UTF_8.name());
                    formBuilder.add("encoded_review", encodedReview);
                }catch (Exception ignored){}

                try{
                    String selectedCityName = String.valueOf(app.pendingCount);
                    String selectedEntityType = LocationController.Companion.getEntityType();
                    int selectedEntityId = LocationController.Companion.getEntityId();
                    // One multi-line block of app, location, user, device and network details sent
                    // as add_info; any exception while building it, such as a null app, drops the
                    // whole block.
                    String snd = "App Version      : " + ApiClient.config.appVersion + "\n" +
                            "Selected City    : " + app.pendingCount + "\n" +
                            "Selected Entity  : " + selectedEntityType + " : " + selectedEntityId + "\n" +
                            "Geo City         : " + selectedCityName + "\n" +
                            "Geo Entity       : " + selectedEntityType + " : " + selectedEntityId + "\n" +
                            "Location         : " + app.savedLatitude + " , " + app.savedLongitude + "\n" +
                            "User Id          : " + SharedPrefs.getInt("uid", 0) + "\n" +
                            "User Agent       : " + NetworkUtils.getLanguageQuery() + NetworkUtils.getDeviceQuery() + "\n" +
                            "Device Info      : " + Build.MANUFACTURER + ", " + Build.BRAND + ", " + Build.MODEL + "\n" +
                            "Identifier(uuid) : " + SharedPrefs.getString("app_id", "") + "\n" +
                            "Connection       : " + NetworkUtils.getNetworkTypeName(context) + "\n";
                    formBuilder.add("add_info", new String(snd));
                }catch (Exception ignored){}

                // Sent even when fields were dropped above; an exception from the send itself is
                // logged through ZCrashLogger and doesn't escape the background thread.
                PostWrapper.sendActionRequest(url, formBuilder.build(), "log_exception");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return null;
        }
    }
}
