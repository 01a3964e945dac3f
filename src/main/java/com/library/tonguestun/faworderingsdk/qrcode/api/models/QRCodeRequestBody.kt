/*
 * Gson request body carrying one nullable field under "qr_code"; @Expose only matters when Gson
 * excludes fields without it.
 */
package com.library.tonguestun.faworderingsdk.qrcode.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QRCodeRequestBody(@Expose @SerializedName("qr_code") val qr_code: String?) :
    Serializable
