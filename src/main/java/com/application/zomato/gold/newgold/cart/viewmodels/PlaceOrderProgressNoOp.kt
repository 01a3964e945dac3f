/*
 * A do-nothing () -> Unit callable; invoking it has no effect.
 */
package com.application.zomato.gold.newgold.cart.viewmodels

object PlaceOrderProgressNoOp : () -> Unit {

    override fun invoke() = Unit
}
