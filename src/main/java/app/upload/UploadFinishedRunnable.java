/*
 * Reports the end of a multi-photo upload to UploadManager. An empty upload object list passes the
 * uploaded photos with true, then fires rating trigger 3 if a current context exists. Otherwise it
 * passes no photos and false.
 */
package app.upload;

import android.content.Context;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.upload.MultiplePhotoUploader$Result;
import com.application.zomato.upload.UploadService;

import app.data2.AppContextHolder;
import app.rating3.RatingManager;

public class UploadFinishedRunnable implements Runnable {

    public final UploadService service;
    public final MultiplePhotoUploader$Result result;

    public UploadFinishedRunnable(UploadService nService, MultiplePhotoUploader$Result nResult) {
        service = nService;
        result = nResult;
    }

    @Override
    public void run() {

        // throw null raises a NullPointerException, so a null service stops the run before any
        // notification is sent.
        if (service == null)
            throw null;
        else if (result.uploadObjectWrapper.getUploadObjects().isEmpty()) {

            UploadManager.notifyPhotosUploaded(result.uploadObjectWrapper,
                                               result.uploadedPhotos,
                                               true);

            ZomatoApp app = ZomatoApp.instance;
            // This check runs after the success notification, so a null app instance still leaves
            // UploadManager notified.
            if (app == null)
                throw null;
            else {
                Context activity = AppContextHolder.getCurrentContext();
                if (activity != null) {
                    RatingManager.getInstance(activity).onTrigger(3, "");
                }
            }
        } else {
            UploadManager.notifyPhotosUploaded(result.uploadObjectWrapper, null, false);
        }
    }
}
