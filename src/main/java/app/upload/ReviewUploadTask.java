/*
 * Keeps the upload service and upload object it is built with, and serves as a review upload
 * callback. lastUploadTime starts at zero.
 */
package app.upload;

import com.application.zomato.upload.ReviewUploader;
import com.application.zomato.upload.UploadService;
import com.library.zomato.ordering.restaurant.data.UploadObject;

public class ReviewUploadTask implements ReviewUploader.ReviewUploadCallback {
    public long lastUploadTime;
    public final UploadService service;
    public final UploadObject uploadObject;

    public ReviewUploadTask(com.application.zomato.upload.UploadService nService, UploadObject uploadObject) {
        super();

        service = nService;
        this.uploadObject = uploadObject;
    }

}
