/*
 * Passes each received Int unchanged to setTab on the fragment's communicator.
 */
package com.library.zomato.ordering.menucart.views

internal class TabObserver(private val menuFragment: MenuFragment) : Function1<Int, Unit> {
    override fun invoke(data: Int) {
        menuFragment.communicator.setTab(data)
    }
}
