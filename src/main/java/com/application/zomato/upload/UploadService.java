/*
 * Runs queued upload jobs in the background on the IntentService worker thread, choosing the job
 * by an int extra: type 3 uploads a batch of restaurant photos one by one, and type 1 creates,
 * edits or deletes a review together with its photos. Each job builds an UploadNotifier held in a
 * field, enters the foreground with a progress notification, posts start and finish work to the
 * main looper, and leaves the foreground at the end. The photo job removes each photo that
 * succeeded or already existed from the wrapper's list, so only failed photos remain; it then
 * deletes the tracker record or saves the rest for a retry. The review job tries the request up to
 * three times, deletes temporary files on success, updates the notification, tracks analytics and
 * hands the outcome to showReviewResult on the main thread.
 */
package com.application.zomato.upload;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.app.GsonParser;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.UploadObjectWrapper;
import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.model.SelectedPhoto;
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;
import com.zomato.zdatakit.restaurantModals.BaseReview;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.client.core.actions.UserActionRecorder;
import app.data2.AppContextHolder;
import app.data2.AppUtils;
import app.tracking2.ReviewTrackingFactory;
import app.upload.ExceptionReporter;
import app.upload.PhotoUploadResponse;
import app.upload.ReviewUploadTask;
import app.upload.UploadFinishedRunnable;
import app.upload.UploadManager;
import app.upload.UploadNotifier;
import app.upload.UploadStartedRunnable;
import app.upload.UploadStatusTracker;
import app.lib.media.image.loader.bitmap.BitmapLoader;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.data.events.ReviewEventBus;
import app.ui.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadService extends IntentService {
    /**
     * Set from each intent before the notifier is built; holds the type of the job being handled.
     */
    public int uploadType;
    /**
     * Replaced for each job. The review branch reaches it through callback.service, so it must be
     * assigned before the progress notification is built.
     */
    public UploadNotifier notificationHelper;


    /**
     * The name passed to IntentService is used for its worker thread.
     */
    public UploadService()
    {
        super("Uploader Service");
    }

    /**
     * IntentService calls this on a single worker thread, one intent at a time, so the blocking
     * network calls below are allowed here. A null intent, missing extras or an unknown type does
     * no work and never enters the foreground.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        Bundle bundle;
        if (intent != null && (bundle = intent.getExtras()) != null) {
            // getInt returns 0 when the extra is missing, and 0 matches no case.
            uploadType = bundle.getInt("EXTRA_UPLOAD_TYPE");
            switch (uploadType) {
                case 3: {

                    UploadObjectWrapper uploadObjectWrapper = (UploadObjectWrapper) bundle.getSerializable("EXTRA_UPLOAD_OBJECT");

                    notificationHelper = new UploadNotifier(this, uploadType, uploadObjectWrapper);

                    // A retry is tagged with the "retry" trigger, so every later tracking event
                    // for this batch carries it.
                    if (bundle.getBoolean("EXTRA_UPLOAD_RETRY")) {
                        uploadObjectWrapper.setJumboTrigger("retry");
                        JumboFacade.trackUserAction("retry_photo_upload", "photo_upload_page", "notification_bar","","button_tap");
                    }

                    // The result shares the wrapper, so removing entries through the iterator
                    // below also shrinks the wrapper's own upload list.
                    MultiplePhotoUploader$Result result = new MultiplePhotoUploader$Result();
                    result.uploadObjectWrapper = uploadObjectWrapper;

                    // onUploadStart enters the foreground and onUploadFinished leaves it. Both
                    // post their UI work to the main looper because this code runs off the main
                    // thread.
                    MultiplePhotoUploader$Listener listener = new MultiplePhotoUploader$Listener() {
                        @Override
                        public void onUploadFinished(final MultiplePhotoUploader$Result result) {
                            new Handler(Looper.getMainLooper()).post(new UploadFinishedRunnable(UploadService.this,result));
                            // stopForeground(true) removes the foreground notification, and
                            // cancelNotification then clears whatever the notifier posted.
                            stopForeground(true);
                            notificationHelper.cancelNotification();
                        }

                        @Override
                        public void onUploadStart(MultiplePhotoUploader$Result result) {
                            new Handler(Looper.getMainLooper()).post(new UploadStartedRunnable(UploadService.this,result));
                            Notification notification = notificationHelper.buildProgressNotification();
                            // The upload id doubles as the notification id, so the progress
                            // notification is tied to this batch. Android rejects an id of 0 for
                            // startForeground.
                            startForeground(uploadObjectWrapper.getUploadId(), notification);
                        }
                    };

                    // Called directly, before the loop, so the service is in the foreground before
                    // any network work starts.
                    listener.onUploadStart(result);

                    // An explicit iterator is used because finished photos are removed during the
                    // loop; iterator.remove avoids a ConcurrentModificationException.
                    Iterator<UploadObject> uploadObjectListIterator = result.uploadObjectWrapper.getUploadObjects().iterator();
                    while (uploadObjectListIterator.hasNext()){
                        UploadObject uploadObject = uploadObjectListIterator.next();

                        PhotoUploader$Result res = new PhotoUploader$Result();
                        res.uploadObject = uploadObject;


                        JumboFacade.trackUserAction("photo_upload_started","photo_upload_page", result.uploadObjectWrapper.getJumboTrigger(),"","passive");


                        // Defaults hold the status, the message and the photo id. If the request
                        // throws or the reply can't be parsed, the status stays "failed" and the
                        // photo is kept for a retry.
                        String[] responseStrings = new String[]{"failed",UploadManager.context.getResources().getString(R.string.could_not_photo_upload), ""};
                        ZPhotoDetails photo = null;
                        InputStream inputStream = null;
                        // Stays 0 when no response arrives, and that 0 is what the failure event
                        // reports.
                        int responseCode = 0;

                        try {
                            MultipartBody.Builder postBodyBuilder = new MultipartBody.Builder();
                            postBodyBuilder.setType(MultipartBody.FORM);
                            postBodyBuilder.addFormDataPart("caption", res.uploadObject.caption);
                            // A null filter becomes an empty string, so the filter part is still
                            // sent.
                            res.uploadObject.filter = res.uploadObject.filter==null?"":res.uploadObject.filter;
                            if(res.uploadObject.filter!=null)
                            {
                                postBodyBuilder.addFormDataPart("filter", res.uploadObject.filter);
                            }
                            // The tag list is sent only when the object has one.
                            if(res.uploadObject.withUserReview!=null){
                                postBodyBuilder.addFormDataPart("with_tags", res.uploadObject.withUserReview);
                            }

                            postBodyBuilder.addFormDataPart("post_to_fb", res.uploadObject.shareFb + "");
                            postBodyBuilder.addFormDataPart("res_id", res.uploadObject.resId + "");
                            // A missing photoId, or one shorter than 3 characters, means the image
                            // must be sent from the device. Otherwise only the existing id is
                            // referenced: "12" (length 2) re-uploads the file, while "123" sends
                            // photo_id only.
                            if ((res.uploadObject.photoId == null || res.uploadObject.photoId.length() < 3)) {
                                File photoFile = null;
                                // Decodes the local file. A null bitmap skips the rotation and
                                // adds no photo part, but the form is still posted.
                                Bitmap bitmap = BitmapLoader.decodeBitmap(Uri.fromFile(new File(res.uploadObject.imagePath)), UploadService.this, 1500, null, false);
                                if (bitmap != null) {
                                    int exifRotation = AppUtils.getExifRotation(res.uploadObject.imagePath);
                                    // The pixels are rotated by the EXIF angle, so the re-encoded
                                    // JPEG is upright. With a rotation of 0 the bitmap is left as
                                    // decoded.
                                    if (exifRotation != 0) {
                                        Matrix matrix = new Matrix();
                                        matrix.postRotate(exifRotation);
                                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    }
                                }

                                if (bitmap != null) {
                                    // The re-encoded JPEG is written to app-private storage under
                                    // the sanitized path name, and getFileStreamPath below
                                    // resolves that same name to attach it.
                                    AppUtils.saveBitmap(res.uploadObject.imagePath, bitmap, UploadService.this, Bitmap.CompressFormat.JPEG);
                                    photoFile = getFileStreamPath(AppUtils.sanitizeFileName(res.uploadObject.imagePath));
                                    // The original EXIF attributes are copied onto the new file,
                                    // which otherwise would not carry them.
                                    AppUtils.copyExifAttributes(res.uploadObject.imagePath, photoFile.getPath());
                                    postBodyBuilder.addFormDataPart("photo", photoFile.getName(), RequestBody.create(MediaType.parse("image/*"), photoFile));
                                    // Recycled only after the body points at the file, because the
                                    // request streams the file and not the bitmap.
                                    bitmap.recycle();
                                }
                            } else {
                                postBodyBuilder.addFormDataPart("photo_id", res.uploadObject.photoId + "");
                            }

                            String url = ApiClient.ApiEndpoints.baseUrl+"uploadrestaurantphotocomplete.json?"+ NetworkUtils.getLanguageQuery();

                            Request.Builder builder = new Request.Builder().url(url).post(postBodyBuilder.build());
                            // Shared API headers must be added before build(), because the built
                            // Request is immutable.
                            ApiClient.addHeaders(builder);
                            Request request = builder.build();
                            Response response = ApiClient.execute(request);
                            // The stream is closed in the finally block whether or not parsing
                            // succeeds.
                            inputStream = NetworkUtils.getResponseStream(response);
                            responseCode = response.code();

                            PhotoUploadResponse apiResponse = null;

                            try {
                                // A parse failure is only logged. apiResponse stays null, so the
                                // status remains "failed".
                                apiResponse = GsonParser.parseWrappedItem(inputStream);
                            } catch (Throwable e) {
                                ZCrashLogger.logExceptionAsync(e);
                            } finally {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException e) {
                                        ZCrashLogger.logExceptionAsync(e);
                                    }
                                }
                            }

                            if (apiResponse != null) {
                                responseStrings[0] = apiResponse.status;
                                photo = apiResponse.photo;
                                // An id longer than 3 characters counts as a real server photo,
                                // and only then are the user and restaurant photo counts copied
                                // onto it.
                                if (photo != null && photo.getId().length() > 3) {
                                    photo.setUserPhotosCount(apiResponse.userPhotosCount);
                                    photo.setRestZomatoPhotosCount(apiResponse.restaurantZomatoPhotosCount);
                                    photo.setRestUserPhotosCount(apiResponse.restaurantUserPhotosCount);

                                    boolean newExpertCaptured = apiResponse.newExpert;
                                    String newExpertString = "";
                                    int newExpertSubzoneId = 0;
                                    // The expert string and subzone are read only when the expert
                                    // flag is set. The photo receives the string only if it is
                                    // non-blank and the subzone only if it is positive.
                                    if(newExpertCaptured){
                                        newExpertString = apiResponse.newExpertStr;
                                        newExpertSubzoneId = apiResponse.subzoneId;
                                    }
                                    if(newExpertCaptured){

                                        photo.setUserNewExpert(newExpertCaptured);

                                        if(newExpertString!=null && newExpertString.trim().length()>0){
                                            photo.setUserNewExpertString(newExpertString);
                                        }
                                        if(newExpertSubzoneId>0){
                                            photo.setUserNewExpertSubzoneId(newExpertSubzoneId);
                                        }

                                    }


                                }

                            }
                        } catch (Exception e) {
                            ZCrashLogger.logExceptionAsync(e);
                        }

                        // Without a usable server photo (id shorter than 4, the same cut-off as
                        // above), a local placeholder is built from the device path, the caption
                        // and the current time in seconds, so both result lists always hold a
                        // photo object.
                        if (photo == null || photo.getId() == null || photo.getId().length() < 4) {
                            photo = new ZPhotoDetails();
                            photo.setUrl(res.uploadObject.imagePath);
                            photo.setThumbUrl(res.uploadObject.imagePath);
                            photo.setTimestamp(System.currentTimeMillis() / 1000);
                            photo.setCaption(res.uploadObject.caption);
                            photo.setId(responseStrings[2]);
                        }

                        res.photo = photo;
                        res.statusCode = responseCode;



                        // "success" and "exists" both drop the photo from the pending list. Any
                        // other status leaves it in place, so the saved batch holds only photos
                        // still to send.
                        if (responseStrings[0].equals("success")) {
                            uploadObjectListIterator.remove();
                            result.uploadedPhotos.add(res.photo);
                            JumboFacade.trackUserAction("photo_upload_success",
                                    "photo_upload_page",
                                    result.uploadObjectWrapper.getJumboTrigger(),
                                    CommonUtils.appendIntAndString(new StringBuilder(),res.statusCode,""),
                                    "passive" );



                            try {
                                // Uses the same sanitized name the re-encoded copy was saved
                                // under, so the temporary JPEG in app storage is deleted after a
                                // successful upload. A failed delete is only logged.
                                String filename = res.uploadObject.imagePath;
                                filename = AppUtils.sanitizeFileName(filename);
                                File file = getFileStreamPath(filename);
                                file.delete();
                            } catch (Exception e) {
                                ZCrashLogger.logExceptionAsync(e);
                            }

                        } else if (responseStrings[0].equals("exists")) {
                            uploadObjectListIterator.remove();
                            result.alreadyExistingPhotos.add(res.photo);
                            JumboFacade.trackUserAction("photo_already_exists",
                                    "photo_upload_page",
                                    result.uploadObjectWrapper.getJumboTrigger(),
                                    CommonUtils.appendIntAndString(new StringBuilder(), res.statusCode,""),
                                    "passive" );
                        }
                        else {
                            JumboFacade.trackUserAction("photo_upload_failed",
                                    "photo_upload_page",
                                    result.uploadObjectWrapper.getJumboTrigger(),
                                    CommonUtils.appendIntAndString(new StringBuilder(),res.statusCode,""),
                                    "passive" );

                        }
                    }

                    // For example, 5 photos with 3 successes, 1 "exists" and 1 failure leave one
                    // entry: the total becomes 1 and the batch is saved for a retry. An empty list
                    // means nothing is pending, so the tracker record is deleted.
                    if (result.uploadObjectWrapper.getUploadObjects().isEmpty()) {
                        result.uploadObjectWrapper.setTotalPhotosToUpload(0);
                        UploadStatusTracker.deleteRecord(result.uploadObjectWrapper.getUploadId());
                    } else {
                        result.uploadObjectWrapper.setTotalPhotosToUpload(result.uploadObjectWrapper.getUploadObjects().size());
                        UploadStatusTracker.saveUpload(result.uploadObjectWrapper);
                    }

                    // Called after the tracker update, so the finish runnable sees the final
                    // pending count.
                    listener.onUploadFinished(result);


                    break;
                }

                case 1: {


                    UploadObject ur = (UploadObject) bundle.getSerializable("EXTRA_UPLOAD_OBJECT");
                    notificationHelper = new UploadNotifier(this, uploadType, ur);

                    // revId 0 marks a new review, so the retry action is named as a write; any
                    // other revId names it as an edit.
                    if (bundle.getBoolean("EXTRA_UPLOAD_RETRY")) {
                        AnalyticsEvent.EventBuilder retryEvent = ReviewTrackingFactory.newReviewsTrackingData();
                        retryEvent.eventName = "ReviewRetryClicked";
                        JumboFacade.trackEvent(retryEvent.build(), "");
                       String action = (ur.revId == 0 ? "retry_write_review_upload" : "retry_edit_review_upload");
                        JumboFacade.trackUserAction(action, "review_restaurant_page", "notification_bar","","button_tap");
                        ur.setJumboTrigger("retry");
                    }

                    // The ReviewUploadTask links back to this service and the upload object; the
                    // finish code later reads the service, the notifier and the start time through
                    // it.
                    ReviewUploader uploader = new ReviewUploader(ur, this,ZomatoApp.instance);
                    ReviewUploadTask callback = new ReviewUploadTask(this, ur);
                    uploader.callback = callback;
                    ReviewUploader.Result result = uploader.result;

                    // Upload started: show the progress notification and inform listeners
                    callback.lastUploadTime = System.currentTimeMillis();
                    // callback.service is this service, so the notifier built for this job is
                    // used, and the upload id becomes the notification id.
                    Notification notification = callback.service.notificationHelper.buildProgressNotification();
                    callback.service.startForeground(callback.uploadObject.uploadId, notification);
                    // Registering the upload with UploadManager and the event bus runs on the main
                    // looper, the same as the photo job's start runnable.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        UploadManager.startReviewUpload(result.uploadObject);
                        ReviewEventBus.getInstance().notifyReviewStarted(ObservableSourceType.WRITE_REVIEW);
                    });

                    // Everything below, including leaving the foreground and any result reporting,
                    // runs only when the uploader holds an upload object.
                    if (uploader.uploadObject != null) {
                        // The start time is stored in seconds for the error report.
                        uploader.errorInfo.startTime = System.currentTimeMillis() / 1000;
                        ArrayList<SelectedPhoto> selectedPhotos = uploader.uploadObject.selectedPhotos;
                        // ArrayList.clone is shallow, so filtering Instagram entries out of the
                        // copy leaves the upload object's own list untouched while sharing the
                        // same SelectedPhoto objects.
                        ArrayList<SelectedPhoto> photos = selectedPhotos != null ? (ArrayList<SelectedPhoto>) selectedPhotos.clone() : null;
                        String instagramPhotos = uploader.uploadObject.instagramPhotos;
                        // A null or blank value becomes "", so buildFormBody never receives null.
                        String instagramIds = instagramPhotos != null && !instagramPhotos.trim().isEmpty()
                                ? uploader.uploadObject.instagramPhotos : "";
                        // Instagram photos are sent as a separate string, not as part of the photo list
                        if (photos != null) {
                            Iterator<SelectedPhoto> photoIterator = photos.iterator();
                            while (photoIterator.hasNext()) {
                                if (photoIterator.next().getType().equals("TYPE_INSTAGRAM")) {
                                    photoIterator.remove();
                                }
                            }
                        }
                        // Counted after the Instagram entries are removed, so the form body and
                        // the cleanup loop see only the remaining photos; size is 0 when there is
                        // no list.
                        int size;
                        if (photos != null) {
                            size = photos.size();
                        } else {
                            size = 0;
                        }
                        // The slots hold the status, the user message and a third value. The
                        // starting "0" makes the loop below run at least once, and the message is
                        // shown if every attempt fails.
                        Object[] response = {"0", uploader.context.getResources().getString(R.string.could_not_upload_review), ""};
                        int attempts = 0;
                        // Up to three attempts while the server result stays "0"
                        while (attempts < 3 && response[0].equals("0")) {
                            attempts++;
                            try {
                                // A fresh form body is built for each attempt, because a
                                // MultipartBody can't be reused after it has been built.
                                MultipartBody.Builder postBodyBuilder = uploader.buildFormBody(photos, instagramIds, size);
                                postBodyBuilder.setType(MultipartBody.FORM);
                                int revId = uploader.uploadObject.revId;
                                // requestCode 101 edits and 102 deletes the review with revId.
                                // Any other code submits a new review.
                                response = uploader.uploadObject.requestCode == 101 ? uploader.editReview(postBodyBuilder, revId)
                                        : uploader.uploadObject.requestCode == 102 ? uploader.deleteReview(postBodyBuilder, revId)
                                        : uploader.postReview(postBodyBuilder);
                            } catch (Exception e) {
                                // An exception leaves response unchanged, so response[0] is still
                                // "0" and the loop tries again until its three attempts are used.
                                ZCrashLogger.logExceptionAsync(e);
                                ExceptionReporter reporter = uploader.errorInfo;
                                try {
                                    reporter.exception = e.getClass().toString();
                                    reporter.stackTrace = Log.getStackTraceString(e);
                                    reporter.sendReport();
                                } catch (Exception ignored) {
                                    // failures while reporting are ignored
                                }
                            } catch (OutOfMemoryError e) {
                                ZCrashLogger.logExceptionAsync(e);
                                ExceptionReporter reporter = uploader.errorInfo;
                                try {
                                    reporter.exception = e.getClass().toString();
                                    reporter.stackTrace = Log.getStackTraceString(e);
                                    reporter.sendReport();
                                } catch (Exception ignored) {
                                    // failures while reporting are ignored
                                }
                            }
                        }
                        // Only "success" counts. Calling equals on the literal also gives false if
                        // the status slot is null.
                        boolean success = "success".equals(response[0]);
                        String resultLog = "result:" + response;
                        if (success) {
                            UploadStatusTracker.deleteRecord(uploader.uploadObject.uploadId);
                            // Runs only when size is above 0, which means photos is not null. For
                            // each device photo, two app-storage files are removed: one named by
                            // its index, such as "0", and one named by the last path segment, so
                            // "/a/b/c.jpg" deletes "c.jpg".
                            for (int i = 0; i < size; i++) {
                                try {
                                    if (photos.get(i).getType().equals("TYPE_DEVICE")) {
                                        uploader.context.getFileStreamPath("" + i).delete();
                                        uploader.context.getFileStreamPath(photos.get(i).getPath()
                                                .substring(photos.get(i).getPath().lastIndexOf("/") + 1)).delete();
                                    }
                                } catch (Exception e) {
                                    ZCrashLogger.logExceptionAsync(e);
                                }
                            }
                        } else {
                            // On failure the error report goes out with whatever exception details
                            // the attempts recorded.
                            uploader.errorInfo.sendReport();
                        }

                        // The callback is assigned above, so this block runs whenever an upload
                        // object exists.
                        if (uploader.callback != null) {
                            ReviewUploader.Result finishedResult = new ReviewUploader.Result();
                            finishedResult.reviewDetails = uploader.savedReview;
                            finishedResult.uploadObject = uploader.uploadObject;
                            finishedResult.status = success;
                            finishedResult.setMessage((String) response[1]);

                            // Upload finished: update the notification, track and show the result
                            ReviewUploadTask task = (ReviewUploadTask) uploader.callback;
                            task.service.stopForeground(true);

                            UploadNotifier notificationHelper = task.service.notificationHelper;
                            // The notifier is given the final upload object before it cancels or
                            // shows the failed notification.
                            notificationHelper.uploadObject = finishedResult.uploadObject;

                            if (finishedResult.status) {
                                notificationHelper.cancelNotification();
                                // Success events need review details with a restaurant. Without
                                // them the notification is still cancelled, but only the timing
                                // events below are tracked.
                                BaseReview reviewDetails = finishedResult.reviewDetails;
                                if (reviewDetails != null && reviewDetails.getRestaurant() != null) {
                                    // A null photo list tracks the no-photo event. A non-null but
                                    // empty list tracks neither photo event.
                                    if (task.uploadObject.selectedPhotos != null) {
                                        if (finishedResult.uploadObject.selectedPhotos.size() > 0) {
                                            String label = CommonUtils.getReviewTrackingLabel(finishedResult.reviewDetails);
                                            String experience = String.valueOf(finishedResult.reviewDetails.getReviewType());
                                            String reviewId = String.valueOf(finishedResult.reviewDetails.getReviewId());
                                            AnalyticsEvent.Builder event = AnalyticsEvent.builder();
                                            event.action = "review_successful_with_photo";
                                            event.label = label;
                                            event.value = reviewId;
                                            event.extra = experience;
                                            JumboFacade.trackEvent(event.build(), "");
                                            // Each hard-prompt flag adds its own extra event with
                                            // the same label, so both can fire for one review.
                                            if (finishedResult.uploadObject.isHardPromptOne) {
                                                String promptLabel = CommonUtils.getReviewTrackingLabel(finishedResult.reviewDetails);
                                                AnalyticsEvent.Builder promptEvent = AnalyticsEvent.builder();
                                                promptEvent.action = "o2ratingh1_review_successful_with_photo";
                                                promptEvent.label = promptLabel;
                                                JumboFacade.trackEvent(promptEvent.build(), "");
                                            }
                                            if (finishedResult.uploadObject.isHardPromptTwo) {
                                                String promptLabel = CommonUtils.getReviewTrackingLabel(finishedResult.reviewDetails);
                                                AnalyticsEvent.Builder promptEvent = AnalyticsEvent.builder();
                                                promptEvent.action = "o2ratingh2_review_successful_with_photo";
                                                promptEvent.label = promptLabel;
                                                JumboFacade.trackEvent(promptEvent.build(), "");
                                            }
                                        }
                                    } else {
                                        String label = CommonUtils.getReviewTrackingLabel(finishedResult.reviewDetails);
                                        String experience = String.valueOf(finishedResult.reviewDetails.getReviewType());
                                        String reviewId = String.valueOf(finishedResult.reviewDetails.getReviewId());
                                        AnalyticsEvent.Builder event = AnalyticsEvent.builder();
                                        event.action = "review_successful_no_photo";
                                        event.label = label;
                                        event.value = reviewId;
                                        event.extra = experience;
                                        JumboFacade.trackEvent(event.build(), "");
                                        if (finishedResult.uploadObject.isHardPromptOne) {
                                            String promptLabel = CommonUtils.getReviewTrackingLabel(finishedResult.reviewDetails);
                                            AnalyticsEvent.Builder promptEvent = AnalyticsEvent.builder();
                                            promptEvent.action = "o2ratingh1_review_successful_no_photo";
                                            promptEvent.label = promptLabel;
                                            JumboFacade.trackEvent(promptEvent.build(), "");
                                        }
                                        if (finishedResult.uploadObject.isHardPromptTwo) {
                                            String promptLabel = CommonUtils.getReviewTrackingLabel(finishedResult.reviewDetails);
                                            AnalyticsEvent.Builder promptEvent = AnalyticsEvent.builder();
                                            promptEvent.action = "o2ratingh2_review_successful_with_no_photo";
                                            promptEvent.label = promptLabel;
                                            JumboFacade.trackEvent(promptEvent.build(), "");
                                        }
                                    }
                                }
                            } else {
                                // On failure the progress notification is replaced by a failed
                                // notification instead of being cancelled.
                                notificationHelper.showFailedNotification();
                            }

                            // showReviewResult shows a Toast, so it has to run on the main looper.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    showReviewResult(finishedResult);

                                }
                            });

                            // Milliseconds since the upload started, measured from the time set
                            // before the attempts began; success uses it as the event label.
                            long time = System.currentTimeMillis() - task.lastUploadTime;
                            UploadObject uploadObject = task.uploadObject;

                            if (finishedResult.status) {
                                AnalyticsEvent.EventBuilder event = ReviewTrackingFactory.newReviewsTrackingData();
                                event.eventName = "ReviewSubmitSuccess";
                                event.label = String.valueOf(time);
                                JumboFacade.trackEvent(event.build(), "");
                                // revId 0 marks a new review, so the action is named
                                // write_review_*; any other revId names it edit_review_*.
                                String action = (uploadObject.revId == 0 ? "write_review_success" : "edit_review_success");
                                JumboFacade.trackUserAction(action,
                                        "review_restaurant_page",
                                        uploadObject.getJumboTrigger(),
                                        "",
                                        "passive" );


                            } else {
                                AnalyticsEvent.EventBuilder event = ReviewTrackingFactory.newReviewsTrackingData();
                                event.eventName = "ReviewSubmitFailed";
                                JumboFacade.trackEvent(event.build(), "");
                                String action = (uploadObject.revId == 0 ? "write_review_failed" : "edit_review_failed");
                                JumboFacade.trackUserAction(action,
                                        "review_restaurant_page",
                                        uploadObject.getJumboTrigger(),
                                        "",
                                        "passive" );
                            }
                        }
                    }



                    break;
                }
            }
        }
    }

    /**
     * Must run on the main looper because it shows a Toast. It reports the outcome to
     * UploadManager, shows the truncated server message if it isn't blank, and then publishes
     * either the finished review or only the finish signal on the review event bus.
     */
    public static void showReviewResult(ReviewUploader.Result result) {
        UploadManager.notifyReviewUploaded(result.uploadObject,result.reviewDetails, result.status);

        if (!Strings.isBlank(result.getMessage())) {
            Toast.makeText(ZomatoApp.instance.getApplicationContext(), UploadBroadcastReciever.truncate(result.getMessage()), Toast.LENGTH_SHORT).show();
        }

        if (result.status) {
            ReviewEventBus.getInstance().notifyReviewResult(result.reviewDetails, ObservableSourceType.WRITE_REVIEW);
            Context context = AppContextHolder.getCurrentContext();
            // The action is recorded only when a current context is available; otherwise that step
            // is skipped.
            if (context != null) {
                UserActionRecorder.getInstance(context).record(2, "");
            }
        }
        else
        {
            // On failure no review is published, only the end of the write-review flow.
            ReviewEventBus.getInstance().notifyReviewFinished(ObservableSourceType.WRITE_REVIEW);
        }
    }


}
