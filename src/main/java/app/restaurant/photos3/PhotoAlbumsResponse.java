/*
 * Gson model for a photo albums reply; the photo_albums JSON array is read into the photoAlbums
 * list.
 */
package app.restaurant.photos3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

import java.util.ArrayList;

public class PhotoAlbumsResponse {
    @Expose
    @SerializedName("photo_albums")
    public ArrayList<PhotoAlbum> photoAlbums;
}
