/*
 * Holds the list of typed profile snippets, each decoded by UserProfileJsonDeserializer, together
 * with optional EmailChangeData read from "meta".
 */
package com.library.tonguestun.faworderingsdk.user.models.userprofile

import app.user.models.actions.EmailChangeData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class UserProfileResponseContainerAttribute(
    @Expose
    @SerializedName("data")
    val data: ArrayList<UserProfileResponseContainer>?,

    @Expose
    @SerializedName("meta")
    val meta: EmailChangeData? = null
) : Serializable
