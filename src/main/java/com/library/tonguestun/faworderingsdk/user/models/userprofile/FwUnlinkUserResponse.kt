/*
 * Carries the message and deeplink strings that Gson reads from an unlink-user response; both may
 * be null.
 */
package com.library.tonguestun.faworderingsdk.user.models.userprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FwUnlinkUserResponse(
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("deeplink")
    val deepLink: String? = null
) : Serializable
