package cart.pay.data.model

import app.main.base.pay.cart.data.model.PaymentItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * Amount row of the bill (discount, grand total, initial and final amount types share it). It is
 * the network data of the bill row the cart page curator builds from it, so it carries the
 * payment item's round-off text; the config prices a discount row.
 */
class LorneVioPaymentItem(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("config")
    val config: PayDiscountConfig? = null
) : PaymentItem(), SectionItem
