/*
 * A one-argument function that opens each string it receives as a deeplink in HomeListFragment.
 */
package com.library.zomato.ordering.home

import kotlin.jvm.functions.Function1

class ObserveEventsLambda(private val homeFragment: HomeListFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        homeFragment.openDeeplink(it)
    }
}
