/*
 * Carries the texts, icon font and packed ARGB colours that a cart location card renders.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import androidx.annotation.ColorInt

/**
 * isPickup defaults to false when omitted; subtitle and subtitle2 may be null, while title,
 * titleIconfont and primaryaction must be given, and an empty title makes isAddressAvailable
 * false.
 */
class CartLocationData (val title: String,
                        @ColorInt val titleColor: Int,
                        val titleIconfont: String,
                        @ColorInt val titleIconfontColor: Int,
                        val subtitle: String?,
                        @ColorInt val subtitleColor: Int,
                        val subtitle2: String?,
                        @ColorInt val subtitle2Color: Int,
                        val primaryaction: String,
                        @ColorInt val primaryactionColor: Int,
                        @ColorInt val backgroundColor: Int,
                        val isPickup: Boolean = false) {
    /** A card with a place to show: the pickup address or the delivery location's text. */
    val isAddressAvailable: Boolean get() = title.isNotEmpty()
}
