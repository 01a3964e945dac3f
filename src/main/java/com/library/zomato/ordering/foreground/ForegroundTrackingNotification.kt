/*
 * Holds one tracking notification's id, title and subtitle, plus optional deeplink and image URLs
 * set after construction.
 */
package com.library.zomato.ordering.foreground

import java.io.Serializable

class ForegroundTrackingNotification(
    val notificationID: String,
    val title: String,
    val subTitle: String
) : Serializable {
    var deeplink: String? = null
    var imageUrl: String? = null
    var thumbImageUrl: String? = null
}
