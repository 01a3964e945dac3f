/*
 * Reacts to the refund request's status on the refund fragment. On success it runs the returned
 * click action if there is one, publishes a membership-refunded bus event and finishes the host
 * activity. On error it hides the loader, shows a toast and calls removeObservers on the observed
 * LiveData; on loading it shows the loader.
 */
package cancelmembership.refund

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LiveData
import app.events.MembershipRefundedEvent
import androidx.lifecycle.Observer as s
import cancelmembership.refund.data.RefundStatusData
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment.Companion.handleActionItem
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment.Companion.showLoader
import com.zomato.commons.network.Resource
import app.events.BusEvent
import app.events.EventBus

class ResourceStatusObserver<T>(
    val fragment: GoldRefundMembershipFragment,
    private val liveData: LiveData<*>
) : s<T> {
    override fun onChanged(value: T) {
        val resource = value as Resource<RefundStatusData?>?
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                resource?.data?.clickAction?.let {
                    fragment.handleActionItem(it)
                }
                // The event is published whether or not a click action came back, and before the
                // activity is finished.
                EventBus.publish(BusEvent(MembershipRefundedEvent, null))

                fragment.activity?.finish()
            }
            Resource.Status.ERROR -> {
                // requireView throws if the fragment has no view when the error arrives.
                fragment.requireView().findViewById<FrameLayout>(R.id.loader_container).visibility = View.GONE
                fragment.context?.let {
                    Toast.makeText(
                        it,
                        resource?.message ?: it.resources.getText(R.string.something_went_wrong_generic),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // This runs only when the fragment still has a context, after the toast; the
                    // owner passed wraps this observer and reports the fragment's lifecycle.
                    liveData.removeObservers(
                        ObserverLifecycleOwner(
                            this,
                            resource
                        )
                    )
                }
            }
            Resource.Status.LOADING -> {
                fragment.showLoader()
            }
            else -> {
                /*no-op*/
            }
        }
    }
}
