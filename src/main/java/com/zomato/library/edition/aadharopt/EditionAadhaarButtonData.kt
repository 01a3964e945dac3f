/*
 * Extends ButtonData with a nullable buttonID that Gson fills from the JSON key "identifier", and
 * stays Java-serializable.
 */
package com.zomato.library.edition.aadharopt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import java.io.Serializable

data class EditionAadhaarButtonData(@Expose @SerializedName("identifier") val buttonID: String?) :
    ButtonData(), Serializable
