/*
 * Wraps the scan page reply: a status string plus the QrScanPageNetworkData payload under the
 * response key.
 */
package com.application.zomato.qrScanner.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class QrScanPageDataWrapper(
    @a
    @c("status")
    val status: String? = null,

    @a
    @c("response")
    val response:QrScanPageNetworkData? = null

):Serializable
