/*
 * Holds the profile page title and its attributes; Gson parses each item in the attributes' data
 * list through UserProfileJsonDeserializer.
 */
package com.library.tonguestun.faworderingsdk.user.models.userprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FwUserProfileResponseData(
    @Expose
    @SerializedName("page_title")
    val pageTitle: String? = null,

    @Expose
    @SerializedName("attributes")
    val attributes: UserProfileResponseContainerAttribute?

): Serializable
