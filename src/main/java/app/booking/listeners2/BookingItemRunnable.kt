/*
 * Asks the booking adapter to refresh one position with a scroll payload.
 */
package app.booking.listeners2

import app.feature.horizontaloverlay.HorizontalListRenderer
import com.application.zomato.infinity.booking.viewmodels.InfinityBookingViewModel

class BookingItemRunnable(private val mViewModel: InfinityBookingViewModel, private val mPosition: Int) :
    Runnable {
    override fun run() {
        // The payload lets the renderer do a partial update instead of a full rebind.
        mViewModel.adapter.notifyItemChanged(mPosition, HorizontalListRenderer.RailPayload.ScrollPayload(0, true))
    }
}
