/*
 * Serializable so it can travel as an intent extra and fragment argument.
 */
package com.library.zomato.ordering.dine.paymentStatus.view

import java.io.Serializable

data class DinePaymentStatusInitModel(
    val queryMap: Map<String, String>
) : Serializable
