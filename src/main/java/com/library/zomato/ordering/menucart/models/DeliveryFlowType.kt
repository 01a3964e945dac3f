/*
 * Enum of delivery flows, each carrying a flow string equal to its constant name.
 */
package com.library.zomato.ordering.menucart.models

enum class DeliveryFlowType(
        val flow:String
) {
    DEFAULT("DEFAULT"),
    SINGLE_SERVE("SINGLE_SERVE")
}
