package app.upload;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import d.k.e.z.a;
import d.k.e.z.c;

/**
 * Result of a photo upload; numeric and boolean fields default to 0 or false when missing.
 */
public class PhotoUploadResponse {

    @c("status")
    @a
    public String status;

    @c("message")
    @a
    public String message;

    @c("user_photos_count")
    @a
    public int userPhotosCount;

    @c("restaurant_user_photos_count")
    @a
    public int restaurantUserPhotosCount;

    @c("restaurant_zomato_photos_count")
    @a
    public int restaurantZomatoPhotosCount;

    @c("restaurant_zomato_insta_photos_count")
    @a
    public int restaurantZomatoInstaPhotosCount;

    @c("subzone_id")
    @a
    public int subzoneId;

    @c("photo_id")
    @a
    public String photoId;

    @c("photo")
    @a
    public ZPhotoDetails photo;

    @c("new_expert")
    @a
    public boolean newExpert;

    @c("new_expert_str")
    @a
    public String newExpertStr;

}
