/*
 * Holds a tag's text, icon, their colors and a deeplink, each read by Gson from its JSON key and
 * possibly null. Serializable lets instances go through Java serialization.
 */
package com.application.zomato.search.trending.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DisplayTagModel(
    @Expose @SerializedName("text") val text : String?,
    @Expose @SerializedName("text_color") val textColor : String?,
    @Expose @SerializedName("icon") val icon: String?,
    @Expose @SerializedName("icon_color") val iconColor: String?,
    @Expose @SerializedName("deeplink") val deeplink : String?
) : Serializable
