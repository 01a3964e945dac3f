package com.application.zomato.upload;

import java.io.Serializable;

/**
 * Serializable so implementations can be carried alongside upload state that is itself serialized.
 */
public interface MultiplePhotoUploader$Listener extends Serializable {
    /** The upload of the wrapper's photos begins. */
    void onUploadStart(MultiplePhotoUploader$Result result);

    /** The upload ended (each photo uploaded or left for a retry). */
    void onUploadFinished(MultiplePhotoUploader$Result result);
    }
