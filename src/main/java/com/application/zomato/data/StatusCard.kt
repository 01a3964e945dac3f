/*
 * Gson model for one status card, built from styled TextModel lines, button and promo fields, and
 * an optional list of suggested restaurants that each carry their own deeplink. It is
 * Serializable, as are TextModel and SuggestedRestaurantsContainer, so Java serialization can
 * reach the nested objects.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some JSON keys differ from property names: "subtitle2" fills description and "delivery_time"
 * fills deliveryTimeText. The defaults of 0 for isRunnr and buttonState apply to Kotlin callers.
 * Gson skips this constructor, so a missing key still leaves those ints at 0. actionType is the
 * only property that can be reassigned.
 */
data class StatusCard(
        @SerializedName("image")
        @Expose
        val image: String?,
        @SerializedName("title")
        @Expose
        val title: TextModel?,
        @SerializedName("subtitle")
        @Expose
        val subtitle: TextModel?,
        @SerializedName("subtitle2")
        @Expose
        val description: TextModel?,
        @SerializedName("is_runnr")
        @Expose
        val isRunnr: Int = 0,
        @SerializedName("button_theme")
        @Expose
        val buttonTheme: String?,
        @SerializedName("promo_image")
        @Expose
        val promo_image: String?,
        @SerializedName("promo_offer")
        @Expose
        val promo_offer: String?,
        @SerializedName("deeplink")
        @Expose
        val deeplink: String?,
        @SerializedName("button_text")
        @Expose
        val buttonText: String?,
        @SerializedName("button_state")
        @Expose
        val buttonState: Int = 0,
        @SerializedName("delivery_time")
        @Expose
        val deliveryTimeText: String?,
        @SerializedName("tracking_text")
        @Expose
        val trackingText: String?,
        @SerializedName("action_type")
        @Expose
        var actionType: String?,
        @SerializedName("suggested_restaurants")
        @Expose
        val suggestedRestaurants: ArrayList<SuggestedRestaurantsContainer>?
) : Serializable
