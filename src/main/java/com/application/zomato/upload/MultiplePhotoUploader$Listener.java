package com.application.zomato.upload;

import java.io.Serializable;

/**
 * Serializable so implementations can be carried alongside upload state that is itself serialized.
 */
public interface MultiplePhotoUploader$Listener extends Serializable {
    }
