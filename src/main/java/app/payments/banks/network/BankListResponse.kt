/*
 * Gson model of the bank list call, holding the net banking banks and the bank transfer options.
 * Either list may be absent. @Expose only matters when Gson is set to skip fields without it.
 */
package app.payments.banks.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.banks.BankTransferOptionContainer
import com.zomato.library.payments.banks.ZBank

class BankListResponse(
    @SerializedName("banks")
    @Expose
    val banks: List<ZBank>?,
    @SerializedName("bank_transfer_options")
    @Expose
    val bankTransferOptions: List<BankTransferOptionContainer>?
)
