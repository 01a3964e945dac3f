/*
 * Holds one ticket item for a recycler list row, with optional description text and a changeable
 * count.
 */
package com.application.zomato.galvotro.v2.data

import app.payment.model.TicketItem
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class GalvotroCartItemData (
    val cartItem: TicketItem,
    var description: ZTextData? = null,
    var count: Int
): UniversalRvData
