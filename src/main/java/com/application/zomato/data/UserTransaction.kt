/*
 * Gson model of a transaction entry: an integer shouldShow, title, image and deeplink.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields without running this constructor, so an absent key leaves shouldShow 0
 * and a string field null.
 */
class UserTransaction(
        @SerializedName("should_show")
        @Expose
        val shouldShow: Int,
        @SerializedName("title")
        @Expose
        val title: String,
        @SerializedName("image")
        @Expose
        val image: String,
        @SerializedName("deeplink")
        @Expose
        val deeplink: String
) : Serializable
