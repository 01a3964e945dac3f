/*
 * Callback that unpacks a Triple of an Int and two Strings, in order, into the arguments of
 * showOrderChangedDialog.
 */
package com.library.zomato.ordering.menucart.views

class CartFragmentSetupObservers36 (private val fragment: CartFragment): Function1<Triple<Int, String, String>, Unit> {
    override fun invoke(triple: Triple<Int, String, String>) {
        fragment.showOrderChangedDialog(triple.first, triple.second, triple.third)
     }
}
