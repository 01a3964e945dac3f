package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Title and value row among the pay page's bill items ("ZOMATO_PAY_ITEM_GRAND_TOTAL"). The bill
 * calculator clears the value's text in place and shows its own amount instead.
 */
class LorneVioKeyValueItem(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("value")
    val value: TextData? = null
) : Serializable, SectionItem
