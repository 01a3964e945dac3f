package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Tip section of the bill ("BILL_ITEM_TYPE_TIP"). The config's code is the request param that
 * carries the tip amount; the tip type tells a percentage tip from a fixed one, and the pills
 * section holds the tip options the cart page's tip row shows.
 */
class LorneVioTipItem(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("config")
    val config: Config? = null,
    @Expose
    @SerializedName("tip_section")
    val tipSection: TipSection? = null
) : Serializable, SectionItem {

    class Config(
        @Expose
        @SerializedName("code")
        val code: String? = null
    ) : Serializable

    class TipSection(
        @Expose
        @SerializedName("tip_type_info")
        val tipTypeInfo: TipTypeInfo? = null,
        @Expose
        @SerializedName("pills_section")
        val pillsSection: PillsSectionData? = null
    ) : Serializable

    class TipTypeInfo(
        @Expose
        @SerializedName("tip_type")
        val tipType: String? = null
    ) : Serializable
}
