/*
 * Reacts to each booking response it receives. A null response removes the shimmer and calls
 * setButtonVisibility(300). A response with null or empty sections calls only
 * setButtonVisibility(300). Otherwise it calls setButtonVisibility(200), fades in an invisible
 * book button over 450 ms after a 300 ms delay, and posts a BookingListUpdater.
 */
package app.booking.links

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.infinity.booking.views.InfinityBookingActivity
import infinity.booking.model.InfinityBookingResponse

class BookingResponseObserver<T>(val activity: InfinityBookingActivity) : Observer<T> {
    override fun onChanged(model: T) {
        val response = model as InfinityBookingResponse?
        if (response != null) {
            var hasSource = activity.source != null
            val bookingList = response.sections?.takeUnless { it.isEmpty() }
            if (bookingList != null) {
                activity.mViewModel.setButtonVisibility(200)
                val bookButton = activity.binding.bookButton
                if (bookButton.visibility == View.INVISIBLE) {
                    bookButton.visibility = View.VISIBLE
                    bookButton.alpha = 0f
                    bookButton.animate().alpha(1f).setDuration(450L).setStartDelay(300L).start()
                }
                // Handler() uses the calling thread's looper, so the list build runs in a later
                // message. hasSource is passed as clearAdapter, so old rows are cleared only when
                // activity.source is non-null.
                Handler().post(
                    BookingListUpdater(bookingList, activity, hasSource, response)
                )
                return
            }
            activity.mViewModel.setButtonVisibility(300)
            return
        }
        InfinityBookingActivity.viewModelOf(activity).removeShimmer()
        activity.mViewModel.setButtonVisibility(300)
    }
}
