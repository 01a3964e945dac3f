/*
 * Lists six order statuses, from created to delivered or cancelled, each with its lowercase
 * string.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class FwOrderStatus(val status: String) {
    CREATED("created"),
    PLACED("placed"),
    ACCEPTED("accepted"),
    READY("ready"),
    DELIVERED("delivered"),
    CANCELLED("cancelled")
}
