/*
 * Serializable order id and source, passed from the intent extra to the fragment arguments.
 */
package com.application.zomato.zomatoPay.success

import java.io.Serializable

class LorneVioSuccessStarter(
    val orderId: String,
    val source: String?
) : Serializable
