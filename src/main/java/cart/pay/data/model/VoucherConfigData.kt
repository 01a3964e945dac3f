/*
 * Gson model of a voucher config extending PayDiscountConfig: the amount to subtract as a Float,
 * the voucher code, its state, and error texts for a zero amount and a zero grand total.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VoucherConfigData(
    @Expose
    @SerializedName("minus_amount")
    val minusAmount: Float? = null,

    @Expose
    @SerializedName("voucher_code")
    val voucherCode: String? = null,

    @Expose
    @SerializedName("state")
    val state: String? = null,

    @Expose
    @SerializedName("zero_amount_error")
    val zeroAmountError: String? = null,

    @Expose
    @SerializedName("zero_grand_total_error")
    val zeroGrandTotalError: String? = null

) : PayDiscountConfig()
