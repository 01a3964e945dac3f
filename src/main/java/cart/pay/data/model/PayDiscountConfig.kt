package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Config of a discount row of the pay cart's bill (voucher, credits, percentage discount).
 * A percentage row takes minusFactor of the amount, and nothing while the amount is below
 * minTransactionValue.
 */
open class PayDiscountConfig : Serializable {
    @Expose
    @SerializedName("minus_factor")
    var minusFactor: Float? = null

    @Expose
    @SerializedName("min_transaction_value")
    var minTransactionValue: Float? = null

    @Expose
    @SerializedName("sort_order")
    var sortOrder: Int? = null
}
