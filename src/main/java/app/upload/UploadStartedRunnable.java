/*
 * When run, forwards the result's upload wrapper to UploadManager.notifyPhotoUploadStarted; the
 * service passed to the constructor is not kept.
 */
package app.upload;

import com.application.zomato.upload.MultiplePhotoUploader$Result;

public class UploadStartedRunnable implements Runnable {

    public final MultiplePhotoUploader$Result result;

    public UploadStartedRunnable(com.application.zomato.upload.UploadService nService, MultiplePhotoUploader$Result nResult) {
        result = nResult;
    }

    @Override
    public void run() {
        UploadManager.notifyPhotoUploadStarted(result.uploadObjectWrapper);
    }
}
