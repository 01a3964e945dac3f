/*
 * Function object for a Boolean that ignores its argument and always returns false.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

object CartCreditsVHBindLambda6 : (Boolean) -> Boolean {

    override fun invoke(value: Boolean): Boolean {
        return false
    }
}
