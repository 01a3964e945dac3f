/*
 * Four states of making an order: NONE, PENDING, SUCCESSFUL and ERROR.
 */
package com.library.zomato.ordering.menucart.models

enum class MakeOrderStatus {
    NONE,
    PENDING,
    SUCCESSFUL,
    ERROR
}
