/*
 * Observer that turns the cancel request's resource status into sheet state. Loading turns on the
 * sheet's loader, and success closes the sheet and broadcasts the ticket id and action parsed from
 * the response deeplink. Error closes the sheet and shows a toast, and a null resource is ignored.
 */
package app.galvotro.schedule

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding2.R_String
import com.application.zomato.galvotro.v2.BottomSheetZLTicketCancel
import com.application.zomato.galvotro.v2.data.ZLTicketCancelResponseData
import com.zomato.commons.network.Resource

class TicketCancelStatusObserver(
    private val cancelSheet: BottomSheetZLTicketCancel
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = (value as Resource<*>?)
        if (resource != null) {
            val status = resource.status
            when(status) {
                Resource.Status.SUCCESS -> {
                    // Loading is cleared before the sheet is dismissed in both the success and
                    // error branches, so the loader never stays on after a result.
                    cancelSheet.setLoading(false)
                    cancelSheet.dismiss()
                    // Null response data, a null deeplink or a missing query parameter leaves
                    // ticketId or action null, and the broadcast is still sent with the null
                    // extra.
                    val data = resource.data as ZLTicketCancelResponseData?
                    val deeplinkUri = data?.ticketDeeplink?.let { Uri.parse(it) }
                    val ticketId = deeplinkUri?.getQueryParameter("ticket_id")
                    val action = deeplinkUri?.getQueryParameter("action")
                    // Tell the ticket screens that this ticket's status changed
                    val intent = Intent("ticket_status_changed")
                    intent.putExtra("ticket_id", ticketId)
                    intent.putExtra("action", action)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If the sheet has no context by now, the method returns without sending the
                    // broadcast, even though the sheet has already been dismissed.
                    val context = cancelSheet.context ?: return
                    // LocalBroadcastManager delivers only within this process, to receivers
                    // registered for the ticket_status_changed action.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                }
                Resource.Status.ERROR -> {
                    cancelSheet.setLoading(false)
                    cancelSheet.dismiss()
                    // A null or empty server message falls back to the generic retry string.
                    if (resource.message.isNullOrEmpty().not()) {
                        Toast.makeText(cancelSheet.activity, resource.message, Toast.LENGTH_LONG)
                            .show()
                    }
                    else {
                        Toast.makeText(cancelSheet.activity, R_String.error_try_again, Toast.LENGTH_LONG)
                            .show()
                    }
                }
                Resource.Status.LOADING -> {
                    cancelSheet.setLoading(true)
                }

            }
        }
    }
}
