/*
 * Shows the given text as a toast through the cart fragment.
 */
package com.library.zomato.ordering.menucart.views

class ToastListener(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showToast(it)
    }
}
