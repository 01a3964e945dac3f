package cancelmembership.refund

import b3.p.s
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ResourceListObserver<T>(
    private val fragment: GoldRefundMembershipFragment
) : s<T> {
    /**
     * Drives the list screen from the rows resource.
     */
    override fun onChanged(value: T) {
        val resource = value as Resource<List<UniversalRvData>?>?
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                GoldRefundMembershipFragment.hideLoaderAndShowList(
                    fragment,
                    resource?.data!!
                )
            }
            Resource.Status.ERROR -> {
                // The message may be null, and the fragment decides what text to show in that
                // case.
                GoldRefundMembershipFragment.showNoContent(
                    fragment,
                    resource?.message
                )
            }
            Resource.Status.LOADING -> {
                GoldRefundMembershipFragment.showLoader(fragment)
            }
            else -> {
                /*no-op*/
            }
        }
    }
}
