/*
 * Gson model of a color as a tint string and a type string, both left null if absent.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FwColorData(  @SerializedName("tint") @Expose val tint: String?,
                         @SerializedName("type") @Expose val type : String?):Serializable
