/*
 * Merchant album screen that reuses the photo album page as is.
 */
package com.application.zomato.newRestaurant.view

import com.zomato.library.garsario.photos.album.PhotoAlbumsPage

class MerchantAlbumPageActivity : PhotoAlbumsPage()
