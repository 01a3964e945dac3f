/*
 * Exposes six drawable resource ids, read from DrawableResources when the class loads, as public
 * static fields.
 */
package app.color;

import app.layouts.binding.DrawableResources;

public class ResourceIcons {
    /**
     * These fields are not final, so any caller can reassign an icon and every later reader sees
     * the new id.
     */
    public static int noInternetIcon = DrawableResources.renamedno_internet_error_state;
    public static int emptyCartIcon = DrawableResources.renamedempty_cart_vector;
    public static int noLocationIcon = DrawableResources.renamedno_location;
    public static int noMenuIcon = DrawableResources.renamedncv_no_menu;
    public static int noReviewIcon = DrawableResources.renamedncv_no_review;
    public static int noPhotoIcon = DrawableResources.renamedncv_no_photo;
}
