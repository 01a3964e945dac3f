/*
 * Extends BookingNavigator to receive activity results, whose data may be null, and to show
 * errors.
 */
package booking.flow.view

import android.content.Intent

interface BookingResultNavigator : BookingNavigator {
    fun onActivityResult(requestCode: Int, data: Intent?)
    fun showError()
}
