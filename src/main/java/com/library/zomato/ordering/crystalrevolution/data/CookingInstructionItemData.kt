/*
 * Holds one cooking instruction row read from JSON: an item id, postback params kept as a raw
 * string, an image, two texts and a text field, each null when its key is missing.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData

data class CookingInstructionItemData(
    @Expose @SerializedName("item_id") val itemId: String?,
    @Expose @SerializedName("postback_params") val postbackParams: String?,
    @Expose @SerializedName("left_image") val leftImage: ImageData?,
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData?,
    @Expose @SerializedName("textfield") val textFieldData: TextFieldData?
)
