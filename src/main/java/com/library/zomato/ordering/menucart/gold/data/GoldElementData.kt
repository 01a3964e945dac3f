/*
 * Groups an optional state and message with fab, action and snackbar visibility flags, each
 * defaulting to true.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.lib.data.text.ZTextData

data class GoldElementData(
    val stateData: OrderGoldStateData?,
    val messageData: ZTextData? = null,
    val showFab: Boolean = true,
    val showAction: Boolean = true,
    val showSnackBar: Boolean = true
)
