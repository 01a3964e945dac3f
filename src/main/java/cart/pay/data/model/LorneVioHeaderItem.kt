package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Details card section of the pay success page ("ZOMATO_PAY_DETAILS_CARD").
 */
class LorneVioHeaderItem(
    @Expose
    @SerializedName("type")
    override val type: String? = null
) : Serializable, SectionItem
