/*
 * Gson model mapping the JSON keys title, subtitle, deeplink, thumb_image_url and image_url onto
 * fields with a Key suffix, plus an Int should_stop. Every field is nullable with a null default,
 * and unlike the other models it is not Serializable.
 */
package com.library.zomato.ordering.foreground

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationData(
    @SerializedName("title")
    @Expose
    val titleKey: String? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleKey: String? = null,
    @SerializedName("deeplink")
    @Expose
    val deeplinkKey: String? =null,
    @SerializedName("thumb_image_url")
    @Expose
    val thumbImageUrlKey: String? =null,
    @SerializedName("image_url")
    @Expose
    val imageUrlKey: String? =null,
    @SerializedName("should_stop")
    @Expose
    val shouldStop: Int? = null
)
