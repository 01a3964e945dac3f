/*
 * Describes one feedback item with an optional title, subtitle, button and image, filled by Gson
 * from the keys named in @SerializedName; every field defaults to null, so a missing key leaves
 * null.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets the whole item travel in a Bundle or Intent; the fields are vals, so a changed
 * item means a copy.
 */
data class SubmitGoldCancellationFeedbackItems(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null
) : Serializable
