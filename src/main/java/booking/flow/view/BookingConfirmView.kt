/*
 * Adds a confirm action and a confirmable check to BookingResultNavigator.
 */
package booking.flow.view

interface BookingConfirmView: BookingResultNavigator {
    fun confirm()
    fun isConfirmable(): Boolean
}
