package com.library.zomato.ordering.menucart.models

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTextData

/**
 * Data shown on the menu checkout button.
 * */

open class MenuCheckoutButtonData(
    val unitPrice: String,
    val discountPrice: String,
    val count: Int,
    val taxDisplayableText: String?,
    open val message: String?,
    val taxes: String?,
    open val show: Boolean,
    open val enabled: Boolean,
    open val positiveMessage: Boolean,
    val extraText: String,
    val rightCenterText: ZTextData? = null,
    val tagData: TagData? = null,
    val tagMessage: String? = null,
    val includeDot: Boolean = true
)
