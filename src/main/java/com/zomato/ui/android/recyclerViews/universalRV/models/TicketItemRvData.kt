/*
 * Holds a ticket row's id and five display strings, all non-null and read-only.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TicketItemRvData(
    val id: Int,
    val titleText: String,
    val subtitleText: String,
    val dateText: String,
    val guestText: String,
    val buttonText: String
) : UniversalRvData
