/*
 * Transaction reply body holding status and message strings plus the nested TransactionData; all
 * are nullable and stay null until Gson fills them from matching keys.
 */
package payments.checkout.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseData {
    @SerializedName("status") @Expose
    var status: String? = null
    @SerializedName("transaction") @Expose
    var transaction: TransactionData? = null
    @SerializedName("message") @Expose
    var message: String? = null
}
