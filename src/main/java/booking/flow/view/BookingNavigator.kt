/*
 * Declares callbacks for going back, setting the step, showing a loading state and launching an
 * activity for a result.
 */
package booking.flow.view

import android.content.Intent

interface BookingNavigator {
    fun onBack()
    fun setStep(step: Int)
    fun setLoading(isLoading: Boolean)
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
