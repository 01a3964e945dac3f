/*
 * Lists two order stages, PAYMENT_ELIGIBILITY and MAKE_ORDER, in that declared order.
 */
package com.library.zomato.ordering.menucart.repo

enum class OrderStates {
    PAYMENT_ELIGIBILITY,
    MAKE_ORDER
}
