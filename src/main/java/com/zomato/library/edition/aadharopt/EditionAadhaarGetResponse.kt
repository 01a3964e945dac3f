/*
 * Holds a Gson-parsed response: a status and message, display content (title, subtitle, image),
 * two EditionAadhaarButtonData buttons and a location-popup model. Every field is nullable, so
 * keys missing from the JSON are left null.
 */
package com.zomato.library.edition.aadharopt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.options.EditionRequestLocationModel
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The JSON key "submit" maps to btnPositive and "skip" maps to btnNegative. Kotlin callers use the
 * property names, while the server payload uses the serialized names.
 */
data class EditionAadhaarGetResponse(@Expose @SerializedName("status") val status: String?, @Expose @SerializedName("message") val message: String?, @Expose @SerializedName("title") val titleData: TextData?, @Expose @SerializedName("subtitle") val subTitleData: TextData?, @Expose @SerializedName("image") val imageData: ImageData?, @Expose @SerializedName("submit") val btnPositive: EditionAadhaarButtonData?, @Expose @SerializedName("skip") val btnNegative: EditionAadhaarButtonData?, @Expose @SerializedName("location_popup") val locationModel: EditionRequestLocationModel?) : Serializable
