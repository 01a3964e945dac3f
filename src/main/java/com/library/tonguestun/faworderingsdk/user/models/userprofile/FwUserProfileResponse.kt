/*
 * Wraps the user profile payload found under the response's top-level "data" key.
 */
package com.library.tonguestun.faworderingsdk.user.models.userprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FwUserProfileResponse(
    @Expose
    @SerializedName("data")
    val data: FwUserProfileResponseData?
) : Serializable
