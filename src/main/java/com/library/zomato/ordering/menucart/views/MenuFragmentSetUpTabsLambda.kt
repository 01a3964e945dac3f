package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function1

/**
 * Forwards the tab list unchanged to the fragment's static setUpTabs.
 */
class MenuFragmentSetUpTabsLambda(private val fragment: MenuFragment) : Function1<List<Pair<String, String>>, Unit> {
    override fun invoke(p1: List<Pair<String, String>>) {
        MenuFragment.setUpTabs(fragment, p1)
    }
}
