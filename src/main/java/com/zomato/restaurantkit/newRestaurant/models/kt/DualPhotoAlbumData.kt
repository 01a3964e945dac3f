/*
 * Pairs two photo albums for a single row. The second one is nullable, so a row may carry only one
 * album.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import app.restaurant.photos2.PhotoAlbumHolder
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class DualPhotoAlbumData(
    var firstPhotoAlbumData: PhotoAlbumHolder, var secondPhotoAlbumData: PhotoAlbumHolder?
) : CustomRestaurantData {

    override fun getType() = 134
}
