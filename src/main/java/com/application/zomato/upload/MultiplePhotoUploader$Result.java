/*
 * Carries the outcome of a multi-photo upload: the upload wrapper, the photos that were uploaded
 * and those reported as already existing. It is serializable so it can travel as an Intent extra.
 */
package com.application.zomato.upload;

import com.application.zomato.data.UploadObjectWrapper;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiplePhotoUploader$Result implements Serializable {
    public UploadObjectWrapper uploadObjectWrapper;
    public ArrayList<ZPhotoDetails> uploadedPhotos = new ArrayList<>();

    /**
     * The wrapper and the already-existing list start non-null, so the receiver can call their
     * methods without a null check.
     */
    public MultiplePhotoUploader$Result() {
        this.uploadObjectWrapper = new UploadObjectWrapper();
        this.alreadyExistingPhotos = new ArrayList<>();
    }

    public ArrayList<ZPhotoDetails> alreadyExistingPhotos;
}
