/*
 * Open base type whose constructor takes a PhotoAlbum without keeping it as a property.
 */
package app.restaurant.photos2

import com.zomato.zdatakit.restaurantModals.PhotoAlbum

open class PhotoAlbumHolder(album: PhotoAlbum)
