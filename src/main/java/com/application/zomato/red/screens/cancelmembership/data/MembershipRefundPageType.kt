/*
 * Names the two refund page kinds, and each one carries its own name as its type string.
 */
package com.application.zomato.red.screens.cancelmembership.data

enum class MembershipRefundPageType(val type: String) {
    TYPE_REFUND("TYPE_REFUND"),
    TYPE_REFUND_SUCCESS("TYPE_REFUND_SUCCESS")
}
