/*
 * Static hub that runs upload and social actions (reviews, photos, profile, ratings, comments,
 * likes, follows, notifications) and reports each outcome as an event code to registered activity
 * callbacks. Callers start work through static helpers. These either hand a serialized object to
 * the upload service, enqueue a Retrofit call, or run an AsyncTask on the shared thread pool. Task
 * results reach listeners through dispatchEvent from onPostExecute, and early state goes out
 * through dispatchProgress. Events posted to the review event hub come back in through
 * networkObserver, which is registered in the static initializer. The tasks read the static
 * context, so setContext must have run before any of them starts.
 */
package app.upload;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Debug;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.app.PostWrapper;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.Restaurant;
import com.application.zomato.data.UploadObjectWrapper;
import com.application.zomato.data.User;
import com.application.zomato.db.DraftDBWrapper;
import com.application.zomato.red.data.UnlockedPageWrapper;
import com.application.zomato.upload.UploadService;
import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.model.Draft;
import com.zomato.restaurantkit.newRestaurant.data.ProfilePic;
import com.zomato.restaurantkit.newRestaurant.data.UnlockedPageData;
import com.zomato.ui.android.zalvorix.ZalvoRixData;
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;
import com.zomato.zdatakit.restaurantModals.Rate;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.UserCompact;
import com.zomato.zdatakit.userModals.UserFollowResponse;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.zalvorix.ZalvoRixActions;
import app.zalvorix.ZalvoRixDataListener;
import app.zalvorix.ZalvoRixManager;
import app.restaurant.callbacks2.ActivityCallback;
import app.utils.ActivityUtils;
import app.binding.reviews.ResultCallback;
import app.data2.CacheStore;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.red.network.RedApiService;
import app.resources3.ListUtils;
import app.resources3.SharedPrefs;
import app.review.network.ReviewApiCallback;
import app.review.network.FollowTrackingCallback;
import app.review.network.ReviewService;
import app.review.network.ReviewServiceHolder;
import app.review.translation.api.FollowApi;
import app.data.events.ReviewEventHub;
import app.data.events.ReviewStatusEvent;
import app.data.events.ReviewEventBus;
import app.ui.dialog.PermissionDialog;
import app.user.cover.data.model.CoverPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public class UploadManager {

    // Upload ids of review uploads that have started and not yet reported a result. While an id is
    // listed, confirmDeleteReview returns without opening its dialog. This is a plain ArrayList
    // without synchronization.
    public static List<Integer> pendingReviewIds = new ArrayList<>();
    // Same role as pendingReviewIds, but for photo upload ids; confirmDeletePhoto checks it.
    public static List<Integer> pendingPhotoIds = new ArrayList<>();
    // Listeners are held weakly, so a registered activity can be collected without unregistering.
    // The copy-on-write list lets the dispatch loops iterate a snapshot while entries are added or
    // removed.
    public static CopyOnWriteArrayList<WeakReference<ActivityCallback>> listeners = new CopyOnWriteArrayList<>();
    // Set by setContext. Every task uses it for resource strings, toasts and requests, so it must
    // be non-null before a task runs.
    public static Context context;
    // Assigned only when the context passed to setContext is the application class.
    // registerListener uses it to request memory trimming.
    public static ZomatoApp app;
    // Bridges the review event hub to the local listeners. Full events go to dispatchEvent and
    // status events go to dispatchProgress, with their arguments unchanged.
    public static Observer networkObserver = new ReviewEventHub.ReviewEventObserver() {
        @Override
        public void onReviewEvent(int requestCode, int fromUserId, int resId, Object obj, int uploadId, boolean success, String id) {
            dispatchEvent(requestCode, fromUserId, resId, obj, uploadId, success, id);
        }

        @Override
        public void onStatusEvent(int requestCode, int fromUserId, String id, Object obj) {
            dispatchProgress(requestCode, fromUserId, id, obj);
        }
    };

    static {
        // Runs once, when the class is loaded, so hub events reach listeners from the first use of
        // UploadManager onward.
        ReviewEventHub.instance.addObserver(networkObserver);
    }

    // Reports a new cover photo as event 9005. The user id is the uid read from SharedPrefs with
    // default 0, and the photo's id becomes the event id.
    public static void notifyUserUpdate(CoverPhoto coverPhoto) {
        int uid = SharedPrefs.getInt("uid", 0);
        dispatchEvent(9005, uid, 0, coverPhoto, 0, true, coverPhoto.getId());
    }

    public static void notifyPhotosUploaded(UploadObjectWrapper uploadObjectWrapper, ArrayList<ZPhotoDetails> photos, Boolean success) {
        // Removes by value. Integer.valueOf selects remove(Object) rather than remove(int index),
        // so upload id 5 removes the entry 5, not the sixth element.
        if (pendingPhotoIds.contains(uploadObjectWrapper.getUploadId()))
            pendingPhotoIds.remove(Integer.valueOf(uploadObjectWrapper.getUploadId()));
        int uid = SharedPrefs.getInt("uid", 0);
        // Listeners get the raw photo list, the restaurant id and the success flag before the
        // ZalvoRix entry is shown.
        dispatchEvent(200, uid, uploadObjectWrapper.getRestaurantId(), photos, uploadObjectWrapper.getUploadId(), success, "");

        ArrayList<String> photoIDList = new ArrayList<>();

        // A null photo list leaves the id list empty.
        if (photos != null)
            for (ZPhotoDetails photoDetails : photos) {
                photoIDList.add(photoDetails.getId());
            }

        // Preview image: on success with at least one photo, it is the first uploaded photo's
        // thumbnail URL. Otherwise it is the first local image path, turned into a file URI by
        // toFileUri.
        String imagePath = success && !ListUtils.isNullOrEmpty(photos) ? photos.get(0).getThumbUrl() : toFileUri(!ListUtils.isNullOrEmpty(uploadObjectWrapper.getUploadObjects()) ? uploadObjectWrapper.getUploadObjects().get(0).getImagePath() : "");
        // The entry id is the upload id as a string, and confirmDeletePhoto matches entries by
        // this same string to remove them. The attached PhotoActionHandler keeps the wrapper for a
        // later retry or delete.
        ZalvoRixActions.showPhotoUpload(success, uploadObjectWrapper.getRestaurantName(), String.valueOf(uploadObjectWrapper.getUploadId()), photoIDList, createPhotoAction(uploadObjectWrapper), imagePath, uploadObjectWrapper.getTotalPhotosToUpload());
    }

    public static void notifyPhotoUploadStarted(UploadObjectWrapper uploadObjectWrapper) {
        // Marks the upload as pending, so the delete dialog stays blocked until
        // notifyPhotosUploaded removes the id.
        pendingPhotoIds.add(uploadObjectWrapper.getUploadId());
        int uid = SharedPrefs.getInt("uid", 0);
        // Progress goes out with the uid in the resId slot of dispatchProgress and the whole
        // wrapper as payload.
        dispatchProgress(200, uid, "", uploadObjectWrapper);
        // The uploading entry is shown only when there is at least one upload object, because the
        // first one's image is the preview.
        if (!ListUtils.isNullOrEmpty(uploadObjectWrapper.getUploadObjects())) {
            UploadObject uploadObject = uploadObjectWrapper.getUploadObjects().get(0);
            ZalvoRixActions.showPhotoUploading(String.valueOf(uploadObjectWrapper.getUploadId()), uploadObjectWrapper.getRestaurantName(), toFileUri(uploadObject.getImagePath()), uploadObjectWrapper.getTotalPhotosToUpload());
        }
    }

    public static void notifyReviewUploaded(UploadObject uploadObject, Object obj, Boolean success) {
        // On success, the restaurant is marked as reviewed in the recently viewed cache. The local
        // draft is then deleted through handleDraftResult with code 1523.
        if (success) {
            new RecentlyViewedTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{uploadObject.resId, 1});
            // Holds the user id as a string; handleDraftResult parses it back with
            // Integer.valueOf.
            String experience = String.valueOf(SharedPrefs.getUid());
            handleDraftResult(uploadObject.resId, null, 1523, experience, uploadObject.getExperience());
        }
        // Removes the id by value, as in notifyPhotosUploaded, which unblocks confirmDeleteReview
        // for this upload.
        if (pendingReviewIds.contains(uploadObject.uploadId))
            pendingReviewIds.remove(Integer.valueOf(uploadObject.uploadId));
        int uid = SharedPrefs.getInt("uid", 0);
        // The upload object's own request code becomes the event type.
        dispatchEvent(uploadObject.requestCode, uid, uploadObject.resId, obj, uploadObject.uploadId, success, "");
        // The payload is cast to Review to read the review id for the ZalvoRix entry.
        ZalvoRixActions.showReviewUpload(success, String.valueOf(uploadObject.uploadId), uploadObject.resName, ((Review) obj).getReviewId(), uploadObject.imagePath, createReviewAction(uploadObject));
    }

    public static void startReviewUpload(UploadObject object) {
        // Stays listed until notifyReviewUploaded removes it; until then confirmDeleteReview
        // returns without a dialog.
        pendingReviewIds.add(object.uploadId);
        int uid = SharedPrefs.getInt("uid", 0);
        dispatchProgress(object.requestCode, uid, "", object);
        // The entry id is the upload id string, the same id that notifyReviewUploaded and
        // confirmDeleteReview use.
        ZalvoRixActions.showReviewUploading(String.valueOf(object.uploadId), object.resName, object.imagePath);
    }


    public static void registerListener(ActivityCallback listener) {
        // Cleared references are dropped first, so the list does not keep growing with collected
        // activities.
        cleanupListeners();

        listeners.add(new WeakReference<>(listener));

        // Ratio of native heap in use to the Java heap ceiling. For example, 200 MB native against
        // a 256 MB maximum gives about 0.78, which is above 0.7, so the app is asked to trim
        // memory.
        double memoryPer = (double) Debug.getNativeHeapAllocatedSize() / Runtime.getRuntime().maxMemory();

        if (memoryPer > 0.7) {
            // Skipped when app is null, which is the case when setContext has never received the
            // application class.
            if (app != null)
                app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        }
    }


    // Returns true if at least one cleared reference was removed.
    public static boolean cleanupListeners() {

        boolean missank = false;

        int listener_cap = listeners.size() - 1;

        // Walks from the end, so removing index i does not shift the indices still to be visited.
        for (int i = listener_cap; i >= 0; i--) {
            if (listeners.get(i).get() == null) {
                listeners.remove(i);
                missank = true;
            }
        }

        return missank;
    }

    public static void unregisterListener(ActivityCallback listener) {

        cleanupListeners();

        // Removes every entry equal to the listener, so a listener registered twice is fully
        // removed. Iterating backward again keeps the indices valid.
        int listener_cap = listeners.size() - 1;

        for (int i = listener_cap; i >= 0; i--) {
            if (listeners.get(i).get().equals(listener)) {
                listeners.remove(i);
            }
        }

    }

    // Calls onStateChanged on each live listener in registration order. Cleared references are
    // skipped here but not removed. It runs on the caller's thread, which is the main thread when
    // called from onPostExecute.
    public static void dispatchEvent(int type, int userId, int resId, Object object, int uploadId, boolean success, String id) {

        for (WeakReference<ActivityCallback> listener : listeners) {
            ActivityCallback l = listener.get();
            if (l != null)
                l.onStateChanged(type, userId, resId, object, uploadId, success, id);
        }
    }

    // Sends an in-progress notice through onPhotoTapped on each live listener. Callers fill the
    // second argument with a uid, a list position or 0, depending on the action.
    public static void dispatchProgress(int type, int resId, String id, Object object) {
        for (WeakReference<ActivityCallback> listener : listeners) {
            ActivityCallback l = listener.get();
            if (l != null)
                l.onPhotoTapped(type, resId, id, object);
        }
    }

    // Stores the context for all tasks. app changes only when the context is the application
    // class; otherwise it keeps its previous value.
    public static void setContext(Context appcontext) {
        context = appcontext;
        if (appcontext instanceof ZomatoApp)
            app = (ZomatoApp) appcontext;
    }

    // Type 1 marks the extra as a single UploadObject. startPhotoUploadService uses type 3 for a
    // photo wrapper under the same extra key.
    public static void startUploadService(UploadObject object, Context context) {
        Intent intent = new Intent(context, UploadService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_UPLOAD_OBJECT", object);
        bundle.putInt("EXTRA_UPLOAD_TYPE", 1);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void fetchUnlockedPage(int resId) {
        // Both failure paths end in event 9999 with resId -1, a null payload and success false. A
        // successful body with unlocked data sends the visit id as resId and the data as payload.
        ApiClients.create(RedApiService.class).unlockVisit(resId, NetworkUtils.getLanguageParams()).enqueue(new ApiCallback<UnlockedPageWrapper.Container>() {
            @Override
            public void onFailureImpl(Call<UnlockedPageWrapper.Container> call, Throwable t) {
                int uid = SharedPrefs.getInt("uid", 0);
                dispatchEvent(9999, uid, -1, null, -1, false, "");
            }

            @Override
            public void onResponseImpl(Call<UnlockedPageWrapper.Container> call, Response<UnlockedPageWrapper.Container> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                    UnlockedPageData unlockedPageData = response.body().getResponse().getUnlockedPageData();
                    // A successful response that lacks unlocked page data is handled as a failure.
                    if (unlockedPageData == null) {
                        onFailure(call, new Throwable());
                        return;
                    }
                    int uid = SharedPrefs.getInt("uid", 0);
                    dispatchEvent(9999, uid, unlockedPageData.getVisitId(), unlockedPageData, -1, true, "");
                } else {
                    onFailure(call, new Throwable());
                }
            }
        });
    }

    public static void startPhotoUploadService(UploadObjectWrapper uploadObjectWrapper, Context context) {
        Intent intent = new Intent(context, UploadService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_UPLOAD_OBJECT", uploadObjectWrapper);
        bundle.putInt("EXTRA_UPLOAD_TYPE", 3);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void uploadProfilePicture(String string) {
        // The argument is a local file path. The task reports the result as event 1002.
        new ProfilePicUploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, string);
    }

    public static void removeProfilePicture() {
        // Reports through the same event 1002 as a profile picture upload.
        new RemoveProfilePicTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void retryReviewUpload(UploadObject uploadObject) {
        // Sets the shared context first, so the service start and any later task have a context.
        setContext(ZomatoApp.instance.getApplicationContext());
        UploadManager.startUploadService(uploadObject, ZomatoApp.instance.getApplicationContext());
    }

    public static void retryPhotoUpload(UploadObjectWrapper uploadObjectWrapper) {
        UploadManager.setContext(ZomatoApp.instance.getApplicationContext());
        // The timestamp is in whole seconds, so 12345678 ms becomes 12345.
        uploadObjectWrapper.setTimestamp(System.currentTimeMillis() / 1000);
        uploadObjectWrapper.setJumboTrigger("retry");
        // Passes the application instance itself as the service context, where retryReviewUpload
        // passes its application context.
        UploadManager.startPhotoUploadService(uploadObjectWrapper, ZomatoApp.instance);
    }



    // Uploads a profile picture as the multipart form part "photo". The outcome, with the new
    // image URLs, is reported as event 1002.
    public static class ProfilePicUploadTask extends AsyncTask<String, Void, Boolean> {
        /**
         * These are filled only when a successful response carries a ProfilePic; otherwise they
         * stay null or false and are reported that way.
         */
        public String thumbUrl;
        public String largeUrl;
        public boolean thumbExists;

        @Override
        public Boolean doInBackground(String... params) {
            try {
                String urlPic = ApiEndpoints.baseUrl + "uploadprofilepicture.json" + "?" + NetworkUtils.getLanguageQuery();

                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MultipartBody.FORM);

                // params[0] is the local path passed to uploadProfilePicture.
                File pic = new File(params[0]);

                multipartBuilder.addFormDataPart("photo", pic.getName(), RequestBody.create(MediaType.parse("image/*"), pic));

                Object[] results = PostWrapper.sendMultipartRequest(urlPic, null, multipartBuilder, "upload_profile_pic", context);
                // In the result array, index 0 is the status string and index 2 is the parsed
                // object. A success without a ProfilePic still returns true, with the URL fields
                // left unset.
                if (results.length > 0 && results[0].equals("success")) {

                    if (results.length > 2 && results[2] != null && results[2] instanceof ProfilePic) {
                        largeUrl = ((ProfilePic) results[2]).getLarge();
                        thumbUrl = ((ProfilePic) results[2]).getThumb();
                        thumbExists = ((ProfilePic) results[2]).isThumbExists();
                    }
                    return true;
                }
                return false;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            } catch (OutOfMemoryError e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // The Intent serves only as a container for extras. The event's userId and resId both
            // carry the uid.
            Intent intent = new Intent();
            intent.putExtra("thumbExists", thumbExists);
            intent.putExtra("thumbUrl", thumbUrl);
            intent.putExtra("largeUrl", largeUrl);

            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(1002, uid, uid, intent, 0, result, "");
        }
    }

    public static class RemoveProfilePicTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Start as empty strings, so a success without a ProfilePic reports empty strings rather
         * than null.
         */
        public String thumbUrl = "";
        public String largeUrl = "";
        public boolean thumbExists = false;

        @Override
        public Boolean doInBackground(Void... params) {
            try {
                FormBody.Builder multipartBuilder = new FormBody.Builder();

                // Sends an empty form. Unlike the upload task, the query string after "?" has no
                // language part.
                Object[] results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "removeprofilepicture.json" + "?", multipartBuilder.build(), "remove_profile_pic");
                if (results.length > 0 && results[0].equals("success")) {

                    if (results.length > 2 && results[2] != null && results[2] instanceof ProfilePic) {
                        largeUrl = ((ProfilePic) results[2]).getLarge();
                        thumbUrl = ((ProfilePic) results[2]).getThumb();
                        thumbExists = ((ProfilePic) results[2]).isThumbExists();
                    }
                    return true;
                }
                return false;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            Intent intent = new Intent();
            intent.putExtra("thumbExists", thumbExists);
            intent.putExtra("thumbUrl", thumbUrl);
            intent.putExtra("largeUrl", largeUrl);

            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(1002, uid, uid, intent, 0, result, "");

        }
    }

    public static void editPhoto(String photoId, String caption, int resId, String userTags) {
        // resId is converted to a string because all of the task's parameters are String.
        new EditPhotoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, photoId, caption, String.valueOf(resId), userTags);
    }

    public static class EditPhotoTask extends AsyncTask<String, Void, Object[]> {
        public String photoId;

        @Override
        public Object[] doInBackground(String... params) {
            // Kept in a field because onPostExecute reports it as the event id.
            photoId = params[0];
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("photo_id", photoId);
            formBodyBuilder.add("caption", params[1]);
            formBodyBuilder.add("res_id", params[2]);
            formBodyBuilder.add("with_tags", params[3]);
            String userTags = params[3];

            try {
                return PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "editphoto.json" + "?" + NetworkUtils.getLanguageQuery(),
                        formBodyBuilder.build(), "edit photo");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            // Reached only when the request threw. The fallback carries a null payload at index 2.
            return new Object[]{"failed", context.getResources().getString(R.string.could_not_connect), null};
        }

        @Override
        public void onPostExecute(Object[] objects) {

            // On failure, the message at index 1 is shown as a toast. Event 201 then reports
            // success when the status is not "failed", with the photo id as the event id.
            if (objects[0] != null && objects[0].equals("failed"))
                Toast.makeText(context, (String) objects[1], Toast.LENGTH_SHORT).show();
            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(201, uid, 0, objects[2], 0, !objects[0].equals("failed"), photoId);
        }
    }


    // params are positional: name, phone, bio, city, city id and vanity URL, in the order
    // EditProfileTask reads them.
    public static void editProfile(String[] params) {
        new EditProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public static class EditProfileTask extends AsyncTask<String, Void, Object[]> {
        public String name;
        public String phone;
        public String bio;
        public String city;
        public String cityId;
        public String vanityUrl;

        @Override
        public Object[] doInBackground(String... params) {
            name = params[0];
            phone = params[1];
            bio = params[2];
            city = params[3];
            cityId = params[4];
            // The city name is kept for the result and for SharedPrefs, but only cityId is sent to
            // the server.
            vanityUrl = params[5];


            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("name", name);
            formBodyBuilder.add("mobile", phone);
            formBodyBuilder.add("bio", bio);
            formBodyBuilder.add("city_id", cityId);
            formBodyBuilder.add("vanity_url", vanityUrl);

            // Default result if the request throws: status "failed" with the could-not-connect
            // message, which becomes the message extra.
            Object[] results = {"failed", context.getResources().getString(R.string.could_not_connect)};
            try {
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "edituser.json" + "?",
                        formBodyBuilder.build(), "edit profile");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return results;
        }

        @Override
        public void onPostExecute(Object[] objects) {

            Intent intent = new Intent();
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("bio", bio);
            intent.putExtra("city", city);
            intent.putExtra("city_id", cityId);
            intent.putExtra("vanity_url", vanityUrl);
            // Index 1 is cast to String and passed on as the message extra.
            intent.putExtra("message", (String) objects[1]);

            // Local profile values change only on success; the Intent carries the submitted values
            // either way.
            if (objects[0].equals("success")) {
                SharedPrefs.putString("username", name);
                SharedPrefs.putString("bio", bio);
                SharedPrefs.putString("phone", phone);
                SharedPrefs.putString("city", city);
                SharedPrefs.putString("vanity_url", vanityUrl);
            }

            StringBuilder sb = new StringBuilder();
            sb.append("status : ").append(objects[0]);
            int uid = SharedPrefs.getInt("uid", 0);
            // Event 1001 carries the uid in both userId and resId.
            dispatchEvent(1001, uid, uid, intent, 0, objects[0].equals("success"), "");
        }
    }

    // action 0 means clear, and any other value means rate. resId and action are set on the task
    // before execution so that onPreExecute, which runs first, can report them.
    public static void rateRestaurant(int resId, int action, double rating, String type, String defTags, boolean doShare) {
        RateRestaurantTask task = new RateRestaurantTask();
        task.resId = resId;
        task.action = action == 0 ? "clear" : "rate";
        // doInBackground reads the parameters in this order: resId, action, rating, type, then
        // doShare at index 5; index 4 holds defTags.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, resId, action, rating, type, defTags, doShare);
    }

    public static class RateRestaurantTask extends AsyncTask {
        public Rate rate;
        public int resId;
        public String action = "";
        public double rating;
        public boolean doShare;

        @Override
        public Object doInBackground(Object[] object) {
            // State stays 0 when the first result is not an Integer, and it becomes the task's
            // result.
            int state = 0;
            try {
                Object[] params = object;

                resId = (Integer) params[0];
                action = ((Integer) params[1]) == 0 ? "clear" : "rate";
                // rateRestaurant passes a primitive double, which autoboxes to Double, so this
                // cast matches.
                rating = (double) params[2];
                doShare = (boolean) params[5];

                // type is sent as the facebook_flag field when rating.
                String type = params.length > 3 ? (String) params[3] : "0";

                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                // A rate request sends the rating, restaurant, type and flag; a clear request
                // sends only the restaurant and the type.
                if (action.equals("rate")) {
                    formBodyBuilder.add("rating", String.valueOf(rating));
                    formBodyBuilder.add("res_id", String.valueOf(resId));
                    formBodyBuilder.add("type", "rate");
                    formBodyBuilder.add("facebook_flag", type);
                } else {
                    formBodyBuilder.add("res_id", String.valueOf(resId));
                    formBodyBuilder.add("type", "clear");
                }

                Object[] results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "raterestaurant.json" + "?",
                        formBodyBuilder.build(), "rate");
                if (results.length > 0 && results[0] instanceof Integer)
                    state = (Integer) results[0];

                // The Rate object is taken only when the state is 1 and index 2 exists.
                if (state == 1 && results.length > 2) {
                    rate = (Rate) results[2];
                }

                return state;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            // 1000 marks a request that failed with an exception
            return 1000;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground, so rate is still null here; action is
            // set beforehand by rateRestaurant, otherwise it is "" and the event is 400.
            int event = action.equals("clear") ? 401 : 400;
            dispatchProgress(event, resId, "", rate);
        }

        @Override
        public void onPostExecute(Object obj) {
            boolean success = false;

            // On the exception path, a toast names the operation that failed.
            if ((Integer) obj == 1000) {
                if (action.equals("rate")) {
                    Toast.makeText(context, context.getResources().getString(R.string.error_uploading_rating), Toast.LENGTH_SHORT).show();
                } else if (action.equals("clear")) {
                    Toast.makeText(context, context.getResources().getString(R.string.error_removing_rating), Toast.LENGTH_SHORT).show();
                }

                success = false;
            } else if (action.equals("rate")) {
                // A rate request that returns state 0 shows a toast chosen by whether the network
                // is reachable.
                if ((Integer) obj == 0) {
                    if (!NetworkUtils.isNetworkAvailableIn(context))
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                    success = false;
                } else {
                    // Stores the rating the user picked on the returned Rate before listeners
                    // receive it.
                    rate.setRatingNumber(rating);
                    // doShare only decides whether the success analytics event is posted with the
                    // restaurant id.
                    if(doShare){
                        String resIdText = String.valueOf(resId);
                        AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                        builder.eventName = "rating_successful";
                        builder.variable2 = resIdText;
                        JumboFacade.postEvent(builder.build(), "");
                    }
                    success = true;
                }
            } else if (!action.equals("clear")) {
                success = false;
            } else if ((Integer) obj == 0) {
                Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.could_not_clear_rating), Toast.LENGTH_SHORT).show();
                success = false;
            } else {
                success = true;
            }

            // Event 401 is sent for a clear and 400 for a rate. rate is null unless a successful
            // rate response supplied it.
            int event = action.equals("clear") ? 401 : 400;
            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(event, uid, resId, rate, 0, success, "");
        }
    }

    // Builds a Rate locally and reports it as a successful event 400, without any request. The
    // aggregate is the rating as a string, so 4.5 becomes "4.5".
    public static void notifyRating(int resId, double rating) {

        Rate rate = new Rate();
        rate.setAggregate(String.valueOf(rating));
        rate.setRatingNumber(rating);

        int uid = SharedPrefs.getInt("uid", 0);
        dispatchEvent(400, uid, resId, rate, 0, true, "");


    }

    public static void notifyProfileChange(Object data) {
        // Reads the uid through SharedPrefs.getUid rather than the "uid" key used elsewhere, and
        // sends a null id.
        dispatchEvent(9008, SharedPrefs.getUid(), 0, data, 0, true, null);
    }

    // A change of the user's own data (a deal bought, unlocked or cancelled), sent as a profile change
    public static void notifyUserDataChanged(Object data) {
        notifyProfileChange(data);
    }

    public static void editComment(String comment, String commentId, String parent_cid, String typeBody, int resId) {
        // All parameters are strings, so resId is converted here and parsed back in the task.
        new EditCommentTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, comment, commentId, parent_cid, typeBody, Integer.toString(resId));
    }

    public static class EditCommentTask extends AsyncTask<String, Void, Object[]> {
        public String comment;
        public String commentId;
        public String entityId; //parentId
        public String commentType;
        public int typeCode;
        public int resId;

        @Override
        public Object[] doInBackground(String... params) {

            comment = params[0];
            commentId = params[1];
            entityId = params[2];
            commentType = params[3];
            resId = Integer.parseInt(params[4]);

            //provide the url accordingly
            if (commentType.equals("photo_comment")) {
                // Each comment type maps to a code that chooses both the endpoint and the event:
                // photo 901, review 801, checkin 1504, expert story 851.
                typeCode = 901;
            } else if (commentType.equals("review_comment")) {
                typeCode = 801;
            } else if (commentType.equals("checkin_comment")) {
                typeCode = 1504;
            } else if (commentType.equals("expert_story_comment")) {
                typeCode = 851;
            }

            FormBody.Builder formBodyBuilder = new FormBody.Builder();

            formBodyBuilder.add("client_id", ApiEndpoints.clientId);
            formBodyBuilder.add("comment", comment);
            formBodyBuilder.add("comment_id", commentId);

            // Default result, returned unchanged when the request throws or when the type matched
            // none of the four cases and typeCode stayed 0.
            Object[] results = {"failed", context.getResources().getString(R.string.could_not_connect), new ZComment()};

            //append parent id
            if (typeCode == 801) {
                // Each type adds its own parent-id field before the request is sent.
                formBodyBuilder.add("review_id", "" + entityId);
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "edit_review_comment.json?",
                            formBodyBuilder.build(), "edit comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            } else if (typeCode == 901) {
                formBodyBuilder.add("photo_id", "" + entityId);
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "edit_photo_comment.json?",
                            formBodyBuilder.build(), "edit comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            } else if (typeCode == 1504) {
                formBodyBuilder.add("checkin_id", "" + entityId);
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "edit_checkin_comment.json?",
                            formBodyBuilder.build(), "edit comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            } else if (typeCode == 851) {
                // Expert story comments use the generic endpoint and add no parent-id field.
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "editcomment.json?",
                            formBodyBuilder.build(), "edit comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            }

            return results;
        }

        @Override
        public void onPostExecute(Object[] objects) {
            int rcode = 0;

            // rcode repeats typeCode for the three named types. Any other type, including an
            // unknown one, is reported as 851.
            if (commentType.equals("review_comment")) {
                rcode = 801;
                commentType = typeCode + "";
            } else if (commentType.equals("photo_comment")) {
                rcode = 901;
                commentType = typeCode + "";
            } else if (commentType.equals("checkin_comment")) {
                rcode = 1504;
                commentType = typeCode + "";
            } else {
                rcode = 851;
                commentType = typeCode + "";
            }

            int uid = SharedPrefs.getInt("uid", 0);
            // commentId is parsed and sent as the uploadId, the parent id is sent as the id, and
            // index 2 of the result (a blank ZComment in the default result) is the payload.
            dispatchEvent(rcode, uid, resId, objects[2], Integer.parseInt(commentId), !objects[0].equals("failed"), entityId);
        }
    }

    public static void addPhotoComment(ZComment comment, int resId, String photoId) {
        // resId is sent as a string to match the parseInt in the task.
        new AddPhotoCommentTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, comment, resId + "", photoId);

    }

    public static class AddPhotoCommentTask extends AsyncTask<Object, Void, Object[]> {
        public ZComment comment = new ZComment();
        public String photoId;
        public int res_id;

        @Override
        public Object[] doInBackground(Object... param) {
            Object[] results = null;
            comment = (ZComment) param[0];
            photoId = (String) param[2];
            res_id = Integer.parseInt((String) param[1]);


            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("photo_id", photoId);
            formBodyBuilder.add("comment", comment.getText());

            // Default failure result, with an empty string at index 2; the request result replaces
            // it as a whole.
            results = new Object[3];
            results[0] = "failed";
            results[1] = context.getResources().getString(R.string.could_not_connect);
            results[2] = "";
            try {
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "addphotocomment.json?",
                        formBodyBuilder.build(), "like photo");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return results;
        }

        @Override
        public void onPostExecute(Object[] objects) {
            // On success, index 2 holds the new comment id. Its string form is parsed, and a
            // missing or null entry falls back to "0", giving id 0.
            if (objects.length > 0 && objects[0].equals("success")) {
                String commentId = (objects.length > 2 && objects[2] != null) ? objects[2].toString() : "0";
                ZComment newComment = new ZComment();
                newComment.setText(comment.getText());
                newComment.setSource("android");
                newComment.setTimestamp(System.currentTimeMillis() / 1000);
                newComment.setId(Integer.parseInt(commentId));
                newComment.setCommentTagMap(comment.getCommentTagMap());

                int uid = SharedPrefs.getInt("uid", 0);

                // User details are looked up with getCachedOnly, keyed by the user-details URL
                // built from the uid and language query.
                UserCompact userDetailObj = (User) CacheStore.getCachedOnly(ApiEndpoints.baseUrl + "userdetails.json/" + SharedPrefs.getInt("uid", 0) +
                        "?" + "browser_id=" + SharedPrefs.getInt("uid", 0) + NetworkUtils.getLanguageQuery(), "UserData");
                // If the cache has no user with a positive id, a minimal User is built from the
                // saved uid, username and thumbUrl.
                if (userDetailObj != null && userDetailObj.getId() > 0)
                    newComment.setUser(userDetailObj);
                else {
                    UserCompact user = new User();
                    user.setId(SharedPrefs.getInt("uid", 0));
                    user.setName(SharedPrefs.getString("username", ""));
                    user.setThumbExists(true);
                    user.setThumbImage(SharedPrefs.getString("thumbUrl", ""));
                    newComment.setUser(user);
                }
                // The success event 900 carries the new comment id as resId and the restaurant id
                // in the uploadId slot.
                dispatchEvent(900, uid, newComment.getId(), newComment, res_id, true, photoId);

            } else {
                Toast.makeText(context, context.getResources().getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
                int uid = SharedPrefs.getInt("uid", 0);
                // The failure event returns the comment the caller passed, with resId 0.
                dispatchEvent(900, uid, 0, comment, res_id, false, photoId);
            }
        }
    }

    public static void likePhoto(String photoId, int action, String source) {
        // Progress is sent before the request starts, with the action code as its type and the
        // photo id as its id.
        dispatchProgress(action, 0, photoId, null);
        new LikePhotoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, photoId, action, source);

    }

    // Likes or unlikes a review: 103 sends "set", 104 sends "unset", and any other code sends no
    // action field. The action code is also the result event type.
    public static class LikeReviewTask extends AsyncTask<Object, Void, Object[]> {
        public int action;
        public int reviewId;
        public String source;

        @Override
        public Object[] doInBackground(Object[] object) {
            Object[] results = {"failed", context.getResources().getString(R.string.could_not_connect), null};

            // The casts expect an Integer review id, an Integer action and a String source, in
            // that order.
            reviewId = (int) object[0];
            action = (int) object[1];
            source = (String) object[2];

            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("review_id", Integer.toString(reviewId));
            if (action == 103) {
                formBodyBuilder.add("action", "set");
            } else if (action == 104) {
                formBodyBuilder.add("action", "unset");
            }

            try {
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "likereview.json?",
                        formBodyBuilder.build(), "like review");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return results;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Object[] objects) {
            int uid = SharedPrefs.getInt("uid", 0);
            // If the request threw, the default result reports failure with a null payload.
            dispatchEvent(action, uid, reviewId, objects[2], 0, !objects[0].equals("failed"), source);
        }
    }

    // Likes or unlikes a subzone expert story: 150 sends LIKE and 151 sends UNLIKE. The whole
    // result array is the event payload.
    public static class LikeExpertStoryTask extends AsyncTask<Object, Void, Object[]> {
        public int action;
        public String entityId;

        @Override
        public Object[] doInBackground(Object[] object) {
            // The fallback has four entries; indexes 2 and 3 hold false and 0.
            Object[] results = {"failed", context.getResources().getString(R.string.could_not_connect), false, 0};

            entityId = (String) object[0];
            action = (int) object[1];

            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("entity_id", entityId);
            formBodyBuilder.add("entity_type", "SUBZONEEXPERT");

            if (action == 150) {
                formBodyBuilder.add("action", "LIKE");
            } else if (action == 151) {
                formBodyBuilder.add("action", "UNLIKE");
            }

            try {
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "like.json?",
                        formBodyBuilder.build(), "like expert story");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return results;
        }

        @Override
        public void onPostExecute(Object[] objects) {
            // A failure shows the message at index 1 as a toast before the event is sent.
            if (objects[0].equals("failed")) {
                Toast.makeText(context, (String) objects[1], Toast.LENGTH_SHORT).show();
            }
            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(action, uid, 0, objects, 0, !objects[0].equals("failed"), entityId);
        }
    }

    // Photo like task: 203 sends "set" and 204 sends "unset". The event payload is index 2 and the
    // event id is the photo id.
    public static class LikePhotoTask extends AsyncTask<Object, Void, Object[]> {
        public int action;
        public String photoId;

        @Override
        public Object[] doInBackground(Object[] object) {
            Object[] results = {"failed", context.getResources().getString(R.string.could_not_connect), null};

            photoId = (String) object[0];
            action = (int) object[1];
            String source = (String) object[2];

            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("photo_id", photoId);
            if (action == 203) {
                formBodyBuilder.add("action", "set");
            } else if (action == 204) {
                formBodyBuilder.add("action", "unset");
            }

            try {
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "likephoto.json?",
                        formBodyBuilder.build(), "like photo");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return results;
        }

        @Override
        public void onPostExecute(Object[] results) {
            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(action, uid, 0, results[2], 0, !results[0].equals("failed"), photoId);
        }
    }


    // Does nothing while the review is still uploading or when there is no usable activity;
    // otherwise it asks for confirmation before deleting.
    public static void confirmDeleteReview(final UploadObject uploadObject, Activity activity, final UploadCallback listener) {
        int uploadId = uploadObject.uploadId;
        if (pendingReviewIds.contains(uploadId) || activity == null || ActivityUtils.isActivityInvalid(activity))
            return;

        final PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
        builder.setMessage(R.string.review_delete_ask);
        builder.setPositiveButton(R.string.ok);
        builder.setNegativeButton(R.string.cancel);
        builder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onPositive(PermissionDialog dialog) {
                // On confirm, the status record is deleted first. Then the first ZalvoRix entry
                // whose id equals the upload id string, as set in showReviewUploading, is removed.
                // The break right after removeData stops the loop over the list that was just
                // changed.
                UploadStatusTracker.deleteRecord(uploadObject.uploadId);

                for (ZalvoRixData zalvoRixData : ZalvoRixManager.INSTANCE.getZalvoRixDataList()) {
                    if (zalvoRixData.getId().equals(String.valueOf(uploadObject.uploadId))) {
                        ZalvoRixManager.INSTANCE.removeData(zalvoRixData);
                        break;
                    }
                }
                // The caller's callback runs before the dialog is dismissed. It may be null, as
                // when an action handler calls this method.
                if (listener != null) listener.onConfirmed();
                dialog.dismiss();
            }

            @Override
            public void onNegative(PermissionDialog dialog) {
                dialog.dismiss();
            }
        };
        builder.show();
    }

    public static void confirmDeletePhoto(final UploadObjectWrapper uploadObjectWrapper, Activity activity, final UploadCallback listener) {
        int uploadId = uploadObjectWrapper.getUploadId();
        // Returns without a dialog while the photo upload is pending.
        if (pendingPhotoIds.contains(uploadId))
            return;

        final PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
        builder.setMessage(R.string.photo_delete_ask);
        builder.setPositiveButton(R.string.ok);
        builder.setNegativeButton(R.string.cancel);
        builder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onPositive(PermissionDialog dialog) {
                // Same steps as for reviews: the status record, then the matching ZalvoRix entry,
                // then the callback.
                UploadStatusTracker.deleteRecord(uploadObjectWrapper.getUploadId());

                for (ZalvoRixData zalvoRixData : ZalvoRixManager.INSTANCE.getZalvoRixDataList()) {
                    if (zalvoRixData.getId().equals(String.valueOf(uploadObjectWrapper.getUploadId()))) {
                        ZalvoRixManager.INSTANCE.removeData(zalvoRixData);
                        break;
                    }
                }
                if (listener != null) listener.onConfirmed();
                dialog.dismiss();
            }

            @Override
            public void onNegative(PermissionDialog dialog) {
                dialog.dismiss();
            }
        };
        builder.show();
    }


    public static void deleteComment(String entityId, String commentId, String typeBody, String position) {
        // position travels as a string among the task's String parameters and is parsed back for
        // the event.
        new DeleteCommentTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, entityId, commentId, typeBody, position);
    }

    public static class DeleteCommentTask extends AsyncTask<String, Void, Object[]> {
        public String commentId;
        public String entityId;
        public String commentType;
        public int typeCode;
        public String position;

        @Override
        public Object[] doInBackground(String... params) {
            entityId = params[0];
            commentId = params[1];
            commentType = params[2];
            position = params[3];


            //provide url type accordingly
            if (commentType.equals("photo_comment")) {
                // Each delete code is the matching edit code plus one, so editing a photo comment
                // is 901 and deleting one is 902.
                typeCode = 902;
            } else if (commentType.equals("review_comment")) {
                typeCode = 802;
            } else if (commentType.equals("checkin_comment")) {
                typeCode = 1505;
            } else if (commentType.equals("expert_story_comment")) {
                typeCode = 852;
            }

            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("comment_id", commentId);
            // Default result: for an unknown type, typeCode stays 0, no request is sent, and the
            // event reports failure under code 0.
            Object[] results = new String[]{"failed", context.getResources().getString(R.string.could_not_connect), "EDIT"};
            //append parent id
            if (typeCode == 902) {
                formBodyBuilder.add("photo_id", "" + entityId);
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "delete_photo_comment.json?",
                            formBodyBuilder.build(), "delete comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            } else if (typeCode == 802) {
                formBodyBuilder.add("review_id", "" + entityId);
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "delete_review_comment.json?",
                            formBodyBuilder.build(), "delete comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            }else if (typeCode == 1505) {
                formBodyBuilder.add("checkin_id", "" + entityId);
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "delete_checkin_comment.json?",
                            formBodyBuilder.build(), "delete comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            }else if (typeCode == 852) {
                try {
                    results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "deletecomment.json?",
                            formBodyBuilder.build(), "delete comment");
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            }


            return results;
        }

        @Override
        public void onPostExecute(Object[] objects) {
            // Every branch gives commentType the same value, typeCode as a string.
            if (typeCode == 802) {
                commentType = typeCode + "";
            } else if (typeCode == 902) {
                commentType = typeCode + "";
            }else if (typeCode == 1505) {
                commentType = typeCode + "";
            }else if (typeCode == 852) {
                commentType = typeCode + "";
            }else
                commentType = typeCode + "";

            int uid = SharedPrefs.getInt("uid", 0);
            // Unlike the edit event, resId carries the comment id, uploadId carries the list
            // position and id carries the parent id. The payload is only the status string.
            dispatchEvent(typeCode, uid, Integer.parseInt(commentId), objects[0], Integer.parseInt(position), !objects[0].equals("failed"), entityId);
        }
    }

    public static void deletePhoto(String entityId, String photoId, int position) {
        // Progress 202 goes out before the request, with the list position in the resId slot.
        dispatchProgress(202, position, photoId, null);
        // doInBackground reads the photo id and the position from indexes 1 and 2.
        new DeletePhotoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, entityId, photoId, position + "");
    }

    public static class DeletePhotoTask extends AsyncTask<String, Void, Object[]> {
        public String photoId;
        public String position;

        @Override
        public Object[] doInBackground(String... params) {
            photoId = params[1];
            position = params[2];

            FormBody formBody = new FormBody.Builder()
                    .add("photo_id", "" + photoId)
                    .build();
            // The two-entry fallback still has a message at index 1 for the toast.
            Object[] results = new String[]{"failed", context.getResources().getString(R.string.could_not_connect)};
            try {
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "deletephoto.json?",
                        formBody, "like photo");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return results;
        }

        @Override
        public void onPostExecute(Object[] object) {
            // The toast shows index 1 in every case: the server message on success, or the
            // connection error on failure.
            Toast.makeText(context, (String) object[1], Toast.LENGTH_SHORT).show();
            // The position is parsed back and sent as resId; the payload is the status string.
            dispatchEvent(202, SharedPrefs.getInt("uid", 0), Integer.parseInt(position), object[0], 0, !object[0].equals("failed"), photoId);
        }
    }

    public static void followUser(int uid, int action) {
        // action 1 follows the user; any other value unfollows.
        final boolean doFollow = action == 1;
        final ResultCallback<UserFollowResponse.Container> callback = new ResultCallback<UserFollowResponse.Container>() {

            @Override
            public void onSuccess(UserFollowResponse.Container data) {
                // A response without a user is dropped, and failures are ignored as well.
                if(data == null || data.getResp() == null || data.getResp().getUser() == null) return;

                UserCompact userCompact = data.getResp().getUser();

                // Broadcasts the user's new follow state and follower count through the event bus
                // rather than through dispatchEvent.
                ReviewEventBus.getInstance().notifyIndexedBooleanAction(
                        userCompact.getId(), userCompact.getFollowedByBrowser(), userCompact.getFollowersCount(), ObservableSourceType.OTHER);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        };

        // Status 300 for follow or 301 for unfollow is posted to the hub, which delivers it to
        // networkObserver.onStatusEvent and from there to listeners as progress.
        final ReviewStatusEvent state = new ReviewStatusEvent(doFollow ? 300 : 301, uid, "", null);
        ReviewEventHub.instance.postStatusEvent(state);

        ReviewService reviewService = ReviewServiceHolder.get();
        // FollowTrackingCallback wraps the result callback with the follow flag and the user id,
        // and ReviewApiCallback adapts it to the Retrofit call.
        FollowTrackingCallback callbackWrapper = new FollowTrackingCallback(callback, doFollow, uid);
        ApiClients.create(FollowApi.class).followUser(uid, doFollow ? "follow" : "unfollow").enqueue(new ReviewApiCallback<>(callbackWrapper));
    }

    public static ZalvoRixDataListener createPhotoAction(UploadObjectWrapper uploadObjectWrapper) {
        return new PhotoActionHandler(uploadObjectWrapper);
    }

    public static ZalvoRixDataListener createReviewAction(UploadObject uploadObject1) {
        return new ReviewActionHandler(uploadObject1);
    }

    public static String toFileUri(String pathname) {
        return Uri.decode(Uri.fromFile(new File(pathname)).toString());
    }

    public static void markAllNotificationsRead() {
        // The task sends event 1451 itself when it finishes.
        new NotificationsReadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 1451);
    }

    public static class NotificationsReadTask extends AsyncTask<Object, Void, Object[]> {
        @Override
        public Object[] doInBackground(Object[] params) {
            // Stays "failed" if the request throws, so the event reports failure.
            Object[] results = {"failed"};
            try {
                FormBody.Builder formBuilder = new FormBody.Builder();
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "readallnotifications.json?",
                        formBuilder.build(), "mark_all_notification_as_read");

            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return results;
        }

        @Override
        public void onPostExecute(Object[] result) {
            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(1451, uid, 0, null, 0, !result[0].equals("failed"), "");

        }
    }

    // Makes sure an app id is saved. It returns true only when a new id was written, and that
    // value becomes the success flag of event 2102.
    public static class RegisterAppIdTask extends AsyncTask {

        public Boolean register() {
            String appId = SharedPrefs.getString("app_id", "");
            try {
                // Only an empty saved id triggers generation. If generating throws, a random UUID
                // is saved instead and still counts as a new id.
                if (appId.equals("")) {
                    SharedPrefs.putString("app_id", ActivityUtils.generateAppId(context));
                    return true;
                }
            } catch (Exception e) {
                SharedPrefs.putString("app_id", UUID.randomUUID().toString());
                return true;
            }
            // An existing id that has text is passed on under the key "deviceId". The result is
            // false because nothing new was saved.
            if (ZCrashLogger.hasText(appId))
                d.k.d.j.d_2.a().a.d("deviceId", appId);
            return false;
        }

        @Override
        public Object doInBackground(Object[] params) {
            return register();
        }

        @Override
        public void onPostExecute(Object res) {
            super.onPostExecute((Boolean) res);
            dispatchEvent(2102, SharedPrefs.getInt("uid", 0), 0, null, 0, (Boolean) res, "");
        }
    }

    // The delete dialogs call this after the record and the entry are removed, before the dialog
    // is dismissed.
    public interface UploadCallback {
        void onConfirmed();
    }

    // Sends the last-read group to the server and then reports event 1450.
    public static class UpdateNotificationTimeTask extends AsyncTask<Object, Void, Object[]> {
        public String groupId;

        @Override
        public Object[] doInBackground(Object[] params) {
            Object[] results = {"failed"};
            // The group id is the second parameter; with null params, groupId stays null.
            if (params != null)
                groupId = (String) params[1];
            try {
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("group_id", groupId);
                results = PostWrapper.sendActionRequest(ApiEndpoints.baseUrl + "updatenotificationlastread.json?",
                        formBuilder.build(), "notifications_read");

            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return results;
        }

        @Override
        public void onPostExecute(Object[] objects) {
            int uid = SharedPrefs.getInt("uid", 0);
            dispatchEvent(1450, uid, 0, null, 0, !objects[0].equals("failed"), "");

        }
    }

    // Marks the restaurant in the cached recently viewed list as reviewed
    public static class RecentlyViewedTask extends AsyncTask {
        public int resId;
        public boolean hasReview;

        @Override
        public Object doInBackground(Object[] params) {
            // notifyReviewUploaded passes an Integer[], which becomes the params array itself, so
            // this cast holds; { resId, 1 } means the restaurant is reviewed.
            Integer[] values = (Integer[]) params;
            try {
                resId = values[0];
                // Any positive second value means the restaurant now has the user's review.
                hasReview = values[1] > 0;
                String url = ApiEndpoints.baseUrl + "lastviewedrestaurants.json?" + NetworkUtils.getLanguageQuery();
                ArrayList restaurants = (ArrayList) CacheStore.getCachedOnly(url, "RECENTLY_VIEWED_RESTAURANTS");
                // Only an existing, non-empty cached list is rewritten; nothing is fetched here.
                if (resId > 0 && restaurants != null && restaurants.size() > 0) {
                    Iterator iterator = restaurants.iterator();
                    while (iterator.hasNext()) {
                        RestaurantCompact restaurant = (Restaurant) iterator.next();
                        if (restaurant.getId() == resId) {
                            ((Restaurant) restaurants.get(restaurants.indexOf(restaurant))).setHasMyReview(hasReview);
                            break;
                        }
                    }
                    // Saves the list back under the same URL and key, whether or not a restaurant
                    // matched.
                    CacheStore.saveToCache(url, restaurants, "RECENTLY_VIEWED_RESTAURANTS", 604800);
                    return null;
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return null;
        }
    }

    // Codes 1520 and 1521 save a draft that has a positive restaurant id, and code 1523 deletes
    // the draft for a positive resId. Both report through the DAO callback under the same code.
    // experience is the user id as a string and is parsed with Integer.valueOf.
    public static void handleDraftResult(final int resId, Draft draft, final int rc, final String experience, String draftExperience) {
        final DraftDBWrapper dao = new DraftDBWrapper(context);
        if ((rc == 1520 || rc == 1521) && draft != null && draft.getResid() > 0) {
            // The callback receives the saved row id. -1 means failure, and any other value
            // reports success. resId also fills the uploadId slot.
            dao.addOrUpdate(draft, Integer.valueOf(experience), (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) saved -> {
                dispatchEvent(rc, Integer.valueOf(experience), resId, draft, resId, saved != -1L, "");
                return null;
            });
        } else if (rc == 1523 && resId > 0) {
            int userId = Integer.valueOf(experience);
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onDeleted = deletedRows -> {
                // Reports success unless the delete callback receives -1. The draft is passed
                // along and is null when called from notifyReviewUploaded.
                dispatchEvent(rc, Integer.valueOf(experience), resId, draft, resId, deletedRows != -1, "");
                return null;
            };
            // Deletes by restaurant, user and the upload's experience value.
            dao.delete(resId, userId, draftExperience, onDeleted);
        }
    }
}
