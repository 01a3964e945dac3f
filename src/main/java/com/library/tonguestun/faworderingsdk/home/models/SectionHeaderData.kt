/*
 * Gson model for a section header: title, right-hand text and deeplink, each nullable and
 * defaulting to null when its key is absent.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SectionHeaderData(
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("right_text")
        val rightText: String? = null,
        @Expose
        @SerializedName("deeplink")
        val deeplink: String? = null
) : Serializable
