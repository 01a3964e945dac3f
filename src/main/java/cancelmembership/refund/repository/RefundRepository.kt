/*
 * Contract for sending cancellation feedback and for starting the cancel-membership call that
 * reports the refund status.
 */
package cancelmembership.refund.repository

import androidx.lifecycle.LiveData
import com.zomato.commons.network.Resource
import cancelmembership.refund.data.RefundStatusData

interface RefundRepository {
    fun submitFeedback(reasonId: String, refundId: String?)
    fun fetchRefundAmount(id: Float): LiveData<Resource<RefundStatusData>>
}
