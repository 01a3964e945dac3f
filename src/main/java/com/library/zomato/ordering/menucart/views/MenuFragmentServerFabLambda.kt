/*
 * Sets the server button's state from a pair, passing the string first and the flag second.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function1

class MenuFragmentServerFabLambda(private val fragment: MenuFragment) : Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(p1: Pair<String, Boolean>) {
        fragment.binding.serverFab.setState(p1.first, p1.second)
    }
}
