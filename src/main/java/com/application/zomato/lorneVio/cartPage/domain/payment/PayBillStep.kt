/*
 * Lists four bill-payment steps, from creating an order to polling status.
 */
package com.application.zomato.lorneVio.cartPage.domain.payment

enum class PayBillStep {
    MAKE_ORDER, ELIGIBLE_FOR_PAYMENT, MAKE_PAYMENT, POLL_FOR_STATUS
}
