/*
 * Function object for a Boolean that ignores its argument and always returns true.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

object CartCreditsVHBindLambda2 : (Boolean) -> Boolean {

    override fun invoke(value: Boolean): Boolean {
        return true
    }
}
