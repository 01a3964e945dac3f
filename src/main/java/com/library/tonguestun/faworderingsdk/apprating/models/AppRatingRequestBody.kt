/*
 * Gson request body for an app rating, sent under the keys status, rating and comment, where
 * comment may be null.
 */
package com.library.tonguestun.faworderingsdk.apprating.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AppRatingRequestBody (
    @SerializedName("status") val status: String,
    @SerializedName("rating") val rating: String,
    @SerializedName("comment") val comment: String?
) : Serializable
