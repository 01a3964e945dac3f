/*
 * Referral payload read by Gson from the "app_link", "qr_code" and "share_text" keys; each is a
 * nullable string that stays null when its key is missing.
 */
package com.library.tonguestun.faworderingsdk.qrcode.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReferFriendsResponseContainer : Serializable {
    @Expose
    @SerializedName("app_link")
    var appLink: String? = null

    @Expose
    @SerializedName("qr_code")
    var qrCode: String? = null

    @Expose
    @SerializedName("share_text")
    var shareText: String? = null
}
