/*
 * Gson model of styled text, pairing the text with an FwColorData and an FwFontData read from the
 * color and font keys.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FwTextData( @SerializedName("text") @Expose val text: String?,
@SerializedName("color") @Expose val textColor : FwColorData?,
@SerializedName("font") @Expose val textFont : FwFontData?):Serializable
