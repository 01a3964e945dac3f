/*
 * Holds the refund amount read from the JSON key refund_amount, which stays null when the key is
 * absent.
 */
package cancelmembership.refund.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefundAmountData(
        @SerializedName("refund_amount")
        @Expose
        val refundAmount: Float? = null
)
