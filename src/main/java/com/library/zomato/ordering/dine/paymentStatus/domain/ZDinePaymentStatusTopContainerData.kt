/*
 * Holds optional title, subtitles and image for a payment status top container; every field
 * defaults to null.
 */
package com.library.zomato.ordering.dine.paymentStatus.domain

import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData

data class ZDinePaymentStatusTopContainerData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val subtitle1: ZTextData?= null,
        val subtitle2: ZTextData? = null,
        val image: ZImageData? = null
) {
    companion object
}
