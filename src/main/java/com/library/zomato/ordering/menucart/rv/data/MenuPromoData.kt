/*
 * Wraps an order promo with its list position and a mutable tracked flag.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.OrderPromo
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class MenuPromoData(open val promo: OrderPromo, open val index: Int, open var tracked: Boolean = false) : UniversalRvData
