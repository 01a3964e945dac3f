package app.review.tags;

import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

import d.k.e.z.a;
import d.k.e.z.c;

import java.util.ArrayList;

/**
 * Each field carries its own JSON key; photoAlbums also accepts the key "merchant_albums".
 */
public class PhotoAlbumResponse {
    @a
    @c(value = "photo_albums", alternate = {"merchant_albums"})
    public ArrayList<PhotoAlbum> photoAlbums = null;
    @a
    @c("display_photo_category")
    public String displayPhotoCategory;
    @a
    @c("id")
    public String id;
    @a
    @c("switch_to_order_menu")
    public int switchToOrderMenu;
}
