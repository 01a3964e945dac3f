/*
 * Restaurant id and deal id that DealsCartRepository sends with its requests.
 */
package com.application.zomato.deals.dealsCart.data

import java.io.Serializable

class DealsCartStarterData(
    val resId: Int? = null,
    val dealId: String? = null
): Serializable
