/*
 * Holds the text parts of a review section as Gson reads them from JSON. Every field is nullable,
 * so a key missing from the payload stays null.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewSectionText(
    @SerializedName("title") @Expose val title: String?,
    @SerializedName("image") @Expose val image: String?,
    @SerializedName("description") @Expose val description: String?,
    @SerializedName("description_long") @Expose val descriptionLong: String?
): Serializable
