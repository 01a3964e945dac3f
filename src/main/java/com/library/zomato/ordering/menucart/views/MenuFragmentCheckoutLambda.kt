/*
 * When invoked with any argument, asks the fragment's view model to handle a checkout click;
 * nothing happens while the view model is null.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function1

class MenuFragmentCheckoutLambda(private val fragment: MenuFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.viewModel?.onCheckoutClicked()
    }
}
