/*
 * Gson model holding an album list, a category string, an id and an int.
 */
package app.review.tags;

import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotoAlbumResponse {
    @Expose
    @SerializedName(value = "photo_albums", alternate = {"merchant_albums"})
    public ArrayList<PhotoAlbum> photoAlbums = null;
    @Expose
    @SerializedName("display_photo_category")
    public String displayPhotoCategory;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("switch_to_order_menu")
    public int switchToOrderMenu;
}
