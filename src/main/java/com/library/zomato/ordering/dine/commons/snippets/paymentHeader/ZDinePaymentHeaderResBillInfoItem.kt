package com.library.zomato.ordering.dine.commons.snippets.paymentHeader

import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

/**
 * One bill info row of the dine payment header, as ZDineBillInfoItemView shows it: its texts and
 * whether a separator is drawn, above the row or (separatorInBottom) below it.
 */
data class ZDinePaymentHeaderResBillInfoItem(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val showSeparator: Boolean = false,
    val separatorInBottom: Boolean = false,
) : Serializable
