/*
 * Request body that pairs a feedback reason id with a refund id, serialized as reason_id and
 * refund_id.
 */
package cancelmembership.refund.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefundFeedbackRequest(@SerializedName("reason_id") @Expose val reasonId: String? = null,
                            @SerializedName("refund_id") @Expose val refundId: String? = null)
