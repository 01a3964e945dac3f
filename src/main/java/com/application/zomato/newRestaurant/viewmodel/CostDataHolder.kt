/*
 * Mutable list-item data holding cost, info and tooltip texts; each field defaults to null.
 */
package com.application.zomato.newRestaurant.viewmodel

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CostDataHolder(
    var costText: String? = null,
    var infoText: String? = null,
    var cftToolTipText: String? = null
) : UniversalRvData
