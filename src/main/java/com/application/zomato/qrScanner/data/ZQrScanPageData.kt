/*
 * Holds the scan page in display form: header title and buttons plus the sheet's collapsed and
 * expanded titles, text fields and button.
 */
package com.application.zomato.qrScanner.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

/**
 * All fields are nullable vars with null defaults.
 */
data class ZQrScanPageData(

    var headerTitle: ZTextData? = null,
    var headerButtonData: List<ButtonData>? = null,

    var sheetCollapsedTitle: ZTextData? = null,
    var sheetCollapsedTextField: TextFieldData? = null,

    var sheetExpandedTitle: ZTextData? = null,
    var sheetExpandedButtonData: ButtonData? = null,
    var sheetExpandedTextField: TextFieldData? = null
):Serializable
