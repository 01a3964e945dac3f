/*
 * Gson model of an icon: its color, code, deeplink and text. Every parameter defaults to null, so
 * Kotlin also gives it a no-argument constructor that Gson can use.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.zomato.ui.lib.data.ColorData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FwIconData(@SerializedName("colour") @Expose val colour: ColorData? = null,
                      @SerializedName("code") @Expose val code: String? = null,
                      @SerializedName("deeplink") @Expose val deeplink : String? = null,
                      @SerializedName("text") @Expose val text : String? = null):Serializable
