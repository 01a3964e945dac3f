package com.application.zomato.common

import app.analytics2.OrderUtils
import app.restaurant.feed.callbacks.RestaurantFeedCallbacks
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/** The restaurant page's helpers: run an action only for a logged-in user, and photo ids/urls. */
object CommonLib {

    /** Runs the action when the user is logged in; otherwise asks the host for the login (source -1). */
    @JvmStatic
    fun runIfLoggedIn(runnable: Runnable, callbacks: RestaurantFeedCallbacks?) {
        if (OrderUtils.isLoggedIn()) {
            runnable.run()
        } else {
            callbacks?.openLogin(-1)
        }
    }

    @JvmStatic
    fun getPhotoIds(photos: List<ZPhotoDetails>?): ArrayList<String> =
        ArrayList(photos.orEmpty().map { it.id })

    @JvmStatic
    fun getPhotoUrlsFromPhotos(photos: List<ZPhotoDetails>?): ArrayList<String> =
        ArrayList(photos.orEmpty().map { it.url })
}
