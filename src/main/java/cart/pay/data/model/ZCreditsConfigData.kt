/*
 * Credits config holding the balance and an Int should_apply_zcredits value. Both are var, so they
 * can change after parsing.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZCreditsConfigData(
    @SerializedName("balance")
    @Expose
    var balance: Double? = null,

    @SerializedName("should_apply_zcredits")
    @Expose
    var shouldApplyZcredits: Int? = null,
) : PayDiscountConfig()
