/*
 * Drives the payment-info sheet from an invoice request's Resource. LOADING shows the sheet's
 * loader; SUCCESS dismisses the sheet, stops the loader and toasts the reply message; ERROR stops
 * the loader and toasts the error message. When the activity has no sheet, the sheet calls are
 * skipped but the toasts still show.
 */
package app.infinity.confirmation.handlers

import android.widget.Toast
import app.infinity.confirmation.models.InfinityInvoiceResponse
import androidx.lifecycle.Observer as s
import com.application.zomato.R
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity
import com.zomato.commons.network.Resource

class ResourceStatusObserver(val activity: InfinityConfirmationActivity) : s<Any?> {
    override fun onChanged(data: Any?) {
        // Non-null values must be a Resource, or the cast throws; a null value is ignored.
        val resource = data as Resource<*>?
        if (resource != null) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Falls back to the "sent" string when the data or its message is null.
                    val message = (resource.data as InfinityInvoiceResponse?)?.message ?: activity.getString(R.string.sent)
                    activity.paymentInfoSheet?.dismiss()
                    activity.paymentInfoSheet?.setLoading(false)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                Resource.Status.ERROR -> {
                    activity.paymentInfoSheet?.setLoading(false)
                    // The Resource's own message is shown as it is, with no fallback text.
                    Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show()
                }
                Resource.Status.LOADING -> activity.paymentInfoSheet?.setLoading(true)
                else -> Unit
            }
        }
    }
}
