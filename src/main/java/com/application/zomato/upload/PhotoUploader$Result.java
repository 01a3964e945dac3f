/*
 * Serializable record of one photo upload: its upload object, the resulting photo details and a
 * status code.
 */
package com.application.zomato.upload;

import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.io.Serializable;

public class PhotoUploader$Result implements Serializable {
    public UploadObject uploadObject;
    public ZPhotoDetails photo;
    public int statusCode;
}
