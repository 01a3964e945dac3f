/*
 * Holds the immutable body for a form submission: a user token, a client id and key/value field
 * pairs. Every parameter defaults to null, which also gives the class a no-argument constructor.
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GarvoNorSubmitRequestBody(
    @Expose
    @SerializedName("zomato_user_token")
    val userToken: String? = null,

    @Expose
    @SerializedName("client")
    val zomatoUserClientId: String? = null,

    @Expose
    @SerializedName("fields")
    val fields: List<RequestBodyFieldData>? = null
): Serializable
