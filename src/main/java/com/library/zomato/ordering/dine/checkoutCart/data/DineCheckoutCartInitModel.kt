/*
 * Wraps a string-to-string query map in a Serializable holder.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import java.io.Serializable

data class DineCheckoutCartInitModel(
    val queryMap: Map<String, String>
) : Serializable
