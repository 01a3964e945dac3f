/*
 * List item for a restaurant section holding an optional title, subtitle, button and image, each
 * read by Gson from its matching key. As a plain class rather than a data class, it compares by
 * identity.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TSIAListItemData(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle") @Expose val subtitle: TextData?,
    @SerializedName("button") @Expose val button: ButtonData?,
    @SerializedName("image") @Expose val image: ImageData?
): RestaurantSectionItem
