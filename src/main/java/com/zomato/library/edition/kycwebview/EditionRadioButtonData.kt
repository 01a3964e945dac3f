/*
 * Radio button data for Gson, adding a capture_location flag that defaults to false when absent.
 */
package com.zomato.library.edition.kycwebview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.radiobutton.RadioButtonData
import java.io.Serializable

data class EditionRadioButtonData(
        @Expose @SerializedName("capture_location") val shouldCaptureLocation: Boolean = false
) : RadioButtonData(), Serializable
