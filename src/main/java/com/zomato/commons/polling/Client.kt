/*
 * Gson-mapped polling client credentials with a keep-alive interval. That interval is a val fixed
 * at 300, so callers cannot change it.
 */
package com.zomato.commons.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Client : Serializable {
    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("username")
    var username: String? = null

    @Expose
    @SerializedName("keepalive")
    val keepAliveInterval = 300
}
