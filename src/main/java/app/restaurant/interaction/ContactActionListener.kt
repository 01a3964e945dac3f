/*
 * Callbacks a contact page drives: loading and enabled state, showing a possibly null next page,
 * two actions, retry and dismissal.
 */
package app.restaurant.interaction

import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData

interface ContactActionListener {
    fun setLoading(isLoading : Boolean)
    fun showNextPage(nextPageData: RestaurantContactNextPageData?)
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun setEnabled(isEnabled : Boolean)
    fun onRetry()
    fun onDismiss()
}
