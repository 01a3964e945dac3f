/*
 * Wraps the states list; Gson can build its interface-typed elements only through an adapter such
 * as QrBSStateItemDeserializer.
 */
package com.application.zomato.qrScanner.data

import app.qrscan.repository.QrBottomSheetStateItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QRScanPageInputBottomSheet(
    @SerializedName("states")
    @Expose
    val stateItems: List<QrBottomSheetStateItem>? = null
) : Serializable
