/*
 * Gson model of a promo code row, a PromoCodeData that is also a SectionItem, which adds a button,
 * an icon, two capsules and a voucher config. Its subtitle property reads the JSON key subtitle2,
 * and @get:JvmName exposes its getter to Java as getSubtitle2.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.PromoCodeData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

class PromoCodeItemData(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("subtitle2")
    @Expose
    @get:JvmName("getSubtitle2")
    val subtitle: TextData? = null,
    @SerializedName("capsule")
    @Expose
    val capsule: PayCapsuleInfo? = null,
    @SerializedName("capsule_alternate")
    @Expose
    val capsuleAlternate: PayCapsuleInfo? = null,
    @SerializedName("config")
    @Expose
    val config: VoucherConfigData? = null

) : PromoCodeData(), SectionItem
