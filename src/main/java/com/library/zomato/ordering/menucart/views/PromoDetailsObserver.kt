/*
 * Forwards each PromoDetailsFragment.InitModel unchanged to openPromoDetails on the MenuFragment's
 * communicator.
 */
package com.library.zomato.ordering.menucart.views

internal class PromoDetailsObserver(private val menuFragment: MenuFragment) : Function1<PromoDetailsFragment.InitModel, Unit> {
    override fun invoke(model: PromoDetailsFragment.InitModel) {
        menuFragment.communicator.openPromoDetails(model)
    }
}
