/*
 * Builds and posts upload notifications on the "media_upload" channel for two upload types: a
 * single review (type 1, read from an UploadObject) and a batch of photos (type 3, read from an
 * UploadObjectWrapper). Each constructor fills only the source that matches its type, so the type
 * passed must match the constructor used, or the switches dereference a null field.
 * buildProgressNotification returns an indeterminate progress notice for the caller to show.
 * showFailedNotification posts a failure notice whose Retry action starts UploadService again with
 * the same upload. cancelNotification clears or replaces the notice when an upload ends.
 */
package app.upload;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import com.application.zomato.R;
import com.application.zomato.data.UploadObjectWrapper;
import com.application.zomato.upload.UploadService;
import com.library.zomato.ordering.restaurant.data.UploadObject;

public class UploadNotifier {

    public Context context;
    /**
     * Fetched once per instance from the context; it posts and cancels notices keyed by upload id.
     */
    public NotificationManager notificationManager;
    public UploadObject uploadObject;
    public int uploadType; // 1: review upload, 3: photo upload
    public UploadObjectWrapper uploadObjectWrapper;

    /**
     * Review constructor: uploadObjectWrapper stays null, so use it only with type 1.
     */
    public UploadNotifier(Context context, int uploadType, UploadObject uploadObject) {
        this.context = context;
        this.uploadType = uploadType;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.uploadObject = uploadObject;
    }

    /**
     * Photo constructor: uploadObject stays null, so use it only with type 3.
     */
    public UploadNotifier(Context context, int uploadType, UploadObjectWrapper uploadObjectWrapper) {
        this.context = context;
        this.uploadType = uploadType;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.uploadObjectWrapper = uploadObjectWrapper;
    }

    public Notification buildProgressNotification() {
        androidx.core.app.NotificationCompat.Builder mBuilder = new androidx.core.app.NotificationCompat.Builder(context, "media_upload");
        // An indeterminate bar; max and progress are ignored when the last argument is true.
        mBuilder.setProgress(0, 0, true);
        mBuilder.setSmallIcon(R.drawable.notification_icon);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher));
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // Any type other than 1 or 3 leaves the title and text unset, and the notice gets only an
        // icon and the progress bar.
        switch (uploadType){
            case 1: {
                mBuilder.setContentTitle(context.getString(R.string.uploading_review));
                mBuilder.setContentText(uploadObject.resName);
                mBuilder.setTicker(context.getString(R.string.uploading_review_for, uploadObject.resName));
                break;
            }

             case 3: {
                // The singular or plural wording depends on the number of upload objects, while
                // the number shown in the title comes from getTotalPhotosToUpload().
                if (uploadObjectWrapper.getUploadObjects().size() > 1) {
                    // multiple photos
                    mBuilder.setContentTitle(context.getString(R.string.uploading_multiple_photos, uploadObjectWrapper.getTotalPhotosToUpload()));
                    // Content text is added only for a non-empty restaurant name; otherwise the
                    // notice shows just the title.
                    if (uploadObjectWrapper.getRestaurantName() != null && !uploadObjectWrapper.getRestaurantName().isEmpty()) {
                        mBuilder.setContentText(context.getString(R.string.uploading_photos_for, uploadObjectWrapper.getTotalPhotosToUpload(), uploadObjectWrapper.getRestaurantName()));

                    }

                } else {
                    // single photo
                    mBuilder.setContentTitle(context.getString(R.string.uploading_photo));
                    // Same name check as the plural branch.
                    if (uploadObjectWrapper.getRestaurantName() != null && !uploadObjectWrapper.getRestaurantName().isEmpty()) {
                        mBuilder.setContentText(context.getString(R.string.uploading_photo_for, uploadObjectWrapper.getRestaurantName()));
                    }
                }
                break;
            }

        }

        return mBuilder.build();
    }

    /**
     * Both cases build the same top-priority notice with a Retry action; they differ only in which
     * object goes into the retry bundle and in the title.
     */
    public void showFailedNotification(){
        switch (uploadType){
            case 1: {
                androidx.core.app.NotificationCompat.Builder mBuilder = new androidx.core.app.NotificationCompat.Builder(context, "media_upload");
                mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                mBuilder.setVibrate(new long[0]);
                mBuilder.setSmallIcon(R.drawable.notification_icon);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher));

                // The bundle carries the original upload, its type and a retry flag, so tapping
                // Retry starts UploadService with the same upload marked as a retry.
                final Intent intent = new Intent(context, UploadService.class);
                final Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_UPLOAD_OBJECT", uploadObject);
                bundle.putInt("EXTRA_UPLOAD_TYPE", uploadType);
                bundle.putBoolean("EXTRA_UPLOAD_RETRY", true);
                intent.putExtras(bundle);

                // The request code is the upload id, so each failure notification keeps its own
                // PendingIntent and extras.
                PendingIntent pendingIntent = PendingIntent.getService(context, uploadObject.uploadId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                mBuilder.addAction(android.R.drawable.ic_menu_revert, context.getString(R.string.retry), pendingIntent);

                mBuilder.setContentTitle(context.getString(R.string.review_upload_failed));
                // The title says the review failed, and the text is the restaurant name.
                mBuilder.setContentText(uploadObject.resName);

                // notification id will be upload id
                notificationManager.notify(uploadObject.uploadId, mBuilder.build());
                break;
            }

            case 3: {
                androidx.core.app.NotificationCompat.Builder mBuilder = new androidx.core.app.NotificationCompat.Builder(context, "media_upload");
                mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                mBuilder.setVibrate(new long[0]);
                mBuilder.setSmallIcon(R.drawable.notification_icon);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

                final Intent intent = new Intent(context, UploadService.class);
                final Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_UPLOAD_OBJECT", uploadObjectWrapper);
                bundle.putInt("EXTRA_UPLOAD_TYPE", uploadType);
                bundle.putBoolean("EXTRA_UPLOAD_RETRY", true);
                intent.putExtras(bundle);

                // The request code and the notification id are both the wrapper's upload id, so
                // each failed batch keeps its own retry extras and a repeat failure of the same
                // batch replaces its notice.
                PendingIntent pendingIntent = PendingIntent.getService(context, uploadObjectWrapper.getUploadId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                mBuilder.addAction(android.R.drawable.ic_menu_revert, context.getString(R.string.retry), pendingIntent);

                // Both name branches set the same titles: one object gives photo_upload_failed,
                // and 4 objects give failed_to_upload_photos with 4. An empty list sets no title.
                if (uploadObjectWrapper.getRestaurantName() != null && !uploadObjectWrapper.getRestaurantName().isEmpty()) {
                    // restaurant name is available
                    if (uploadObjectWrapper.getUploadObjects().size() == 1) {
                        mBuilder.setContentTitle(context.getString(R.string.photo_upload_failed));
                    } else if (uploadObjectWrapper.getUploadObjects().size() > 1) {
                        mBuilder.setContentTitle(context.getString(R.string.failed_to_upload_photos, uploadObjectWrapper.getUploadObjects().size()));
                    }

                } else {
                    // no restaurant name
                    if (uploadObjectWrapper.getUploadObjects().size() == 1) {
                        mBuilder.setContentTitle(context.getString(R.string.photo_upload_failed));
                    } else if (uploadObjectWrapper.getUploadObjects().size() > 1) {
                        mBuilder.setContentTitle(context.getString(R.string.failed_to_upload_photos, uploadObjectWrapper.getUploadObjects().size()));
                    }
                }

                // notification id will be upload id
                notificationManager.notify(uploadObjectWrapper.getUploadId(), mBuilder.build());
                break;
            }

        }
    }

    /**
     * Type 1 simply removes the notice. For type 3, an empty upload list removes it; any objects
     * still in the list instead replace it with the failure notice, whose title counts them.
     */
    public void cancelNotification(){
        switch (uploadType){
            case 1: {
                notificationManager.cancel(uploadObject.uploadId);
                break;
            }

            case 3: {
                if(uploadObjectWrapper.getUploadObjects().size() == 0)
                    notificationManager.cancel(uploadObjectWrapper.getUploadId());
                else
                    showFailedNotification();
                break;
            }

        }
    }
}
