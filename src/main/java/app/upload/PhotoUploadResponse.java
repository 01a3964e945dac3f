/*
 * Gson model of the server's reply to a photo upload. It holds the status and message, updated
 * photo counts for the user and the restaurant and the subzone id. It also holds the new photo's
 * id and details, and whether the upload made the user a new expert, with its display text.
 */
package app.upload;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoUploadResponse {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Primitive counts and flags keep 0 or false when the JSON leaves them out.
     */
    @SerializedName("user_photos_count")
    @Expose
    public int userPhotosCount;

    @SerializedName("restaurant_user_photos_count")
    @Expose
    public int restaurantUserPhotosCount;

    @SerializedName("restaurant_zomato_photos_count")
    @Expose
    public int restaurantZomatoPhotosCount;

    @SerializedName("restaurant_zomato_insta_photos_count")
    @Expose
    public int restaurantZomatoInstaPhotosCount;

    @SerializedName("subzone_id")
    @Expose
    public int subzoneId;

    @SerializedName("photo_id")
    @Expose
    public String photoId;

    @SerializedName("photo")
    @Expose
    public ZPhotoDetails photo;

    @SerializedName("new_expert")
    @Expose
    public boolean newExpert;

    @SerializedName("new_expert_str")
    @Expose
    public String newExpertStr;

}
