/*
 * Extends BookingNavigator with a single showProgress call.
 */
package booking.flow.view

interface BookingPageView : BookingNavigator {

    fun showProgress()
}
