/*
 * Relays each Resource.Status value, unchanged, to onStatusChanged on the MenuFragment's
 * communicator.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.commons.network.Resource

internal class StatusObserver(private val menuFragment: MenuFragment) : Function1<Resource.Status, Unit> {
    override fun invoke(status: Resource.Status) {
        menuFragment.communicator.onStatusChanged(status)
    }
}
