/*
 * Shared contract for refund-page loaders: call requestRefund to start a load, then observe
 * getRefundResult for loading, success or error.
 */
package cancelmembership.refund.repository

import androidx.lifecycle.LiveData
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipResponse
import com.zomato.commons.network.Resource

interface RefundMembershipSource {
    fun requestRefund()
    fun getRefundResult(): LiveData<Resource<RefundMembershipResponse>>
}
