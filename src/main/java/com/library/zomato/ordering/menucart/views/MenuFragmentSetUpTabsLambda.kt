/*
 * Passes a list of string pairs to the fragment's setupTabs extension, which is imported from
 * MenuFragment's companion, so the tabs are built from that list.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function1
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.setupTabs

class MenuFragmentSetUpTabsLambda(private val fragment: MenuFragment) : Function1<List<Pair<String, String>>, Unit> {
    override fun invoke(p1: List<Pair<String, String>>) {
        fragment.setupTabs(p1)
    }
}
