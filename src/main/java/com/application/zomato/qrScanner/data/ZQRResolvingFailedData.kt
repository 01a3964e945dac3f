/*
 * Pairs a message with a dine bottom sheet to describe a failed QR resolution.
 */
package com.application.zomato.qrScanner.data

import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import java.io.Serializable

data class ZQRResolvingFailedData(
    val message: String? = null,
    val bottomSheetData:ZDineBottomSheetData? =  null
):Serializable
