/*
 * Holds non-null title, message and button text for a payment success.
 */
package com.library.zomato.ordering.menucart.rv.data

class PaymentSuccessData(val title: String, val message: String, val buttonText: String)
