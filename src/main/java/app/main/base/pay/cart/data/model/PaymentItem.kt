package app.main.base.pay.cart.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The server's payload behind a bill row of the pay cart (LorneVioBillItemData.networkData). The
 * total row's round-off text holds a "rounded_amount" placeholder that the cart fills with the
 * amount rounded off.
 */
open class PaymentItem : Serializable {
    @Expose
    @SerializedName("round_off_text")
    var roundOffText: TextData? = null
}
