/*
 * Holds the scan page network payload: header data and an input bottom sheet, read from the
 * header_data and bottom_sheet keys.
 */
package com.application.zomato.qrScanner.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class QrScanPageNetworkData(
    @a
    @c("header_data")
    val headerData: QRScanPageHeaderData? = null,

    @a
    @c("bottom_sheet")
    val bottomSheetData: QRScanPageInputBottomSheet? = null
):Serializable
