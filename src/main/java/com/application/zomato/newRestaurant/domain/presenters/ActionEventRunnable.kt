/*
 * When run, passes the add flag and the restaurant id, with the type "restaurant", to
 * OrderActions.setBookmark.
 */
package com.application.zomato.newRestaurant.domain.presenters

import app.order.actions.OrderActions

class ActionEventRunnable(
    private val mRestaurantId: Int,
    impl: RestaurantAdapterInteractionImpl?,
    private val mAdd: Boolean
) : Runnable {
    override fun run() {
        OrderActions.setBookmark(
            mAdd, mRestaurantId, "restaurant", ""
        )
    }
}
