/*
 * Reacts to upload start and finish broadcasts for two kinds of upload, told apart by the
 * EXTRA_UPLOAD_TYPE extra: 3 for photos and 1 for a review. On start it passes the upload object
 * from the serialized result to UploadManager. On finish it shows toasts for already-existing
 * photos or a server message. It also reports uploaded photos, leftover upload objects or the
 * review outcome to UploadManager. Other type values match no branch and are ignored.
 */
package com.application.zomato.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.application.zomato.R;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.upload.UploadManager;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadBroadcastReciever extends BroadcastReceiver
{
    public Context context;
    public int uploadType;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        this.context = context;
        if(intent != null)
        {
            // A missing extra yields -1, which matches neither branch.
            uploadType = intent.getIntExtra("EXTRA_UPLOAD_TYPE", -1);
            Serializable uploadData;
            switch(intent.getAction())
            {
                case "com.application.zomato.ACTION_UPLOAD_START":
                    // The extra's runtime class must match the upload type, since it is cast
                    // without a check.
                    uploadData = intent.getSerializableExtra("EXTRA_UPLOAD_DATA");
                    // 3: photo upload, 1: review upload
                    if(uploadType == 3)
                    {
                        MultiplePhotoUploader$Result result = (MultiplePhotoUploader$Result) uploadData;
                        UploadManager.notifyPhotoUploadStarted(result.uploadObjectWrapper);
                    }
                    else if(uploadType == 1)
                    {
                        ReviewUploader.Result result = (ReviewUploader.Result) uploadData;
                        UploadManager.startReviewUpload(result.uploadObject);
                    }
                    break;

                case "com.application.zomato.ACTION_UPLOAD_FINISH":
                    boolean isPhotoAlreadyExist = false;
                    uploadData = intent.getSerializableExtra("EXTRA_UPLOAD_DATA");

                    if(uploadType == 3)
                    {
                        MultiplePhotoUploader$Result result = (MultiplePhotoUploader$Result) uploadData;
                        // More than one duplicate uses the counted message; for example, 3
                        // duplicates pass 3 into n_photos_already_exist.
                        if(result.alreadyExistingPhotos.size() > 1 && !result.alreadyExistingPhotos.isEmpty())
                        {
                            isPhotoAlreadyExist = true;
                            Toast.makeText(this.context,
                                    this.context.getString(R.string.n_photos_already_exist, result.alreadyExistingPhotos.size()),
                                    Toast.LENGTH_LONG).show();
                        }
                        else if(result.alreadyExistingPhotos.size() == 1 && !result.alreadyExistingPhotos.isEmpty())
                        {
                            isPhotoAlreadyExist = true;
                            Toast.makeText(this.context,
                                    this.context.getString(R.string.photo_already_exists), Toast.LENGTH_LONG).show();
                        }

                        if(result.uploadedPhotos != null && !result.uploadedPhotos.isEmpty())
                        {
                            // The photos that were uploaded are reported with true.
                            UploadManager.notifyPhotosUploaded(result.uploadObjectWrapper, result.uploadedPhotos, true);
                        }

                        // A second call with null photos and false is made when the wrapper still
                        // holds upload objects or duplicates were found. It can follow the call
                        // above in the same broadcast.
                        if(!result.uploadObjectWrapper.getUploadObjects().isEmpty() || isPhotoAlreadyExist)
                        {
                            UploadManager.notifyPhotosUploaded(result.uploadObjectWrapper, null,false);
                        }
                    }
                    else if(uploadType == 1)
                    {
                        ReviewUploader.Result result = (ReviewUploader.Result) uploadData;
                        // The review outcome is forwarded before the optional toast, so
                        // UploadManager is told even when there is no message.
                        UploadManager.notifyReviewUploaded(result.uploadObject, result.reviewDetails, result.status);

                        if (!Strings.isBlank(result.getMessage())) {
                            Toast.makeText(this.context, truncate(result.getMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Returns strings of at most 90 characters unchanged. Longer strings are cut to their first 90
     * characters plus "...", so a 100-character message becomes 93 characters.
     */
    public static String truncate(String s) {
        int MAX_LEN = 90;
        if (s.length() <= MAX_LEN) return s;
        return s.substring(0, MAX_LEN) + "...";
    }
}
