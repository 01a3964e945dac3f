/*
 * Gson model of a font; weight and size are kept as strings, not parsed, and may be null.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FwFontData ( @SerializedName("weight") @Expose val weight : String?,
                        @SerializedName("size") @Expose val size : String?):Serializable
