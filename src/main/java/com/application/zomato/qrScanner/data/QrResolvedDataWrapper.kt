/*
 * Wraps the QR resolution reply, keeping status and message beside the QrResolvedData payload;
 * absent JSON keys leave fields null.
 */
package com.application.zomato.qrScanner.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class QrResolvedDataWrapper(
    @a
    @c("status")
    val status: String? = null,

    @a
    @c("message")
    val message:String? = null,

    @a
    @c("response")
    val response: QrResolvedData? = null

):Serializable
