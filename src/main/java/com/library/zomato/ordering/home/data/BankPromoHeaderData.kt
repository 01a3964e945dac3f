/*
 * Gson-mapped header for a bank promo, nested in BankOfferData's header_data. It holds two images,
 * title and subtitle text, a tag and a right-side button, all nullable and defaulting to null.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * SerializedName renames the JSON keys, so subtitle and right_button land in subTitle and
 * rightButton.
 */
data class BankPromoHeaderData(@SerializedName("image") @Expose val image: ImageData? = null,
                               @SerializedName("promo_image") @Expose val promoImage: ImageData? = null,
                               @SerializedName("title") @Expose val title: TextData? = null,
                               @SerializedName("subtitle") @Expose val subTitle: TextData? = null,
                               @SerializedName("tag") @Expose val tag: TagData? = null,
                               @SerializedName("right_button") @Expose val rightButton: ButtonData? = null)
