package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData

import java.io.Serializable

/**
 * A Serializable disclaimer model with the same four fields as
 * DineBottomSheetBlockerDisclaimerData, but with Z-typed texts and colours and no Gson
 * annotations.
 */
data class ZBottomSheetBlockerDisclaimerData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val bgColor: ZColorData? = null,
    val borderColor: ZColorData? = null,
) : Serializable {
    companion object
}
