/*
 * Runnable asking the view to show its popup for the interaction's resId, passing "" when no
 * previous search id exists.
 */
package app.restaurant.navigation

import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl

class ResIdLaunchTask(private val interaction: RestaurantAdapterInteractionImpl) : Runnable {

    override fun run() {
        interaction.view?.showPopup(interaction.resId,
            interaction.getPreviousSearchId() ?: "")
    }
}
