/*
 * Holds the optional title, message and status strings that Gson reads from a user-update
 * response; each field defaults to null.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserUpdateStatus(

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("status")
    val status: String? = null

) : Serializable
