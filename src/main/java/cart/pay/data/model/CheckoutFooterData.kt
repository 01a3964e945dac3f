/*
 * Gson model of the checkout footer texts: the total price label and the place order label, both
 * optional.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckoutFooterData(
    @Expose
    @SerializedName("total_price_footer")
    val totalPriceFooter: String? = null,
    @Expose
    @SerializedName("place_order")
    val placeOrder: String? = null
)
