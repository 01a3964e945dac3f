/*
 * When invoked, runs retry on the fragment's view model; nothing happens while the view model is
 * null.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function0

class MenuFragmentPostLoginLambda(private val fragment: MenuFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel?.onRetry()
    }
}
