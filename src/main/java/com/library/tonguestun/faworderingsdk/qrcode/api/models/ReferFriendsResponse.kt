/*
 * Gson response envelope whose "data" object is mapped to ReferFriendsResponseContainer; it stays
 * null when that key is absent.
 */
package com.library.tonguestun.faworderingsdk.qrcode.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReferFriendsResponse : Serializable {
    @Expose
    @SerializedName("data")
    var data: ReferFriendsResponseContainer? = null
}
