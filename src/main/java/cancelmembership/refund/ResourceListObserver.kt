/*
 * Drives the refund fragment's list screen from a resource of recycler rows. Success hides the
 * loader and shows the rows, error shows the no-content state with the message, and loading shows
 * the loader. A null resource or status does nothing.
 */
package cancelmembership.refund

import androidx.lifecycle.Observer as s
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment.Companion.hideLoaderAndShowList
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment.Companion.showLoader
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment.Companion.showNoContent
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ResourceListObserver<T>(
    private val fragment: GoldRefundMembershipFragment
) : s<T> {
    override fun onChanged(value: T) {
        val resource = value as Resource<List<UniversalRvData>?>?
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                // Success must carry data, since a null list throws here; the view model avoids
                // this by emitting success only for a non-empty list.
                fragment.hideLoaderAndShowList(
                    resource?.data!!
                )
            }
            Resource.Status.ERROR -> {
                fragment.showNoContent(
                    resource?.message
                )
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
