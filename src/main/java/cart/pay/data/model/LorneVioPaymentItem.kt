package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amount row of the bill (discount, grand total, initial and final amount types share it).
 */
class LorneVioPaymentItem(
    @Expose
    @SerializedName("type")
    override val type: String? = null
) : Serializable, SectionItem
