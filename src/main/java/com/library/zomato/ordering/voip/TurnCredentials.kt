/*
 * Gson model of one set of turn credentials: username, password and host, each null when its JSON
 * key is missing.
 */
package com.library.zomato.ordering.voip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TurnCredentials : Serializable {
    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("host")
    @Expose
    var host: String? = null

}
