/*
 * Request body for rating an order: rating has no default and must be given, while comment and
 * tags may be left null.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RateOrderRequestBody(
    @SerializedName("rating")
    @Expose
    val rating: Int,
    @SerializedName("content")
    @Expose
    val comment: String? = null,
    @SerializedName("tags")
    @Expose
    val tags: Map<String, List<String>>? = null
    ): Serializable
