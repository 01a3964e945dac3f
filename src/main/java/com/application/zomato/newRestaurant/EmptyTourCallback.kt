/*
 * No-op callback for places that need a () -> Unit but have nothing to run.
 */
package com.application.zomato.newRestaurant

object EmptyTourCallback : () -> Unit {
    override fun invoke() {
    }
}
