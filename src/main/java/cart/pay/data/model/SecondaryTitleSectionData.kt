/*
 * Gson model of a section with a secondary title, subtitle and icon, plus a ZCreditsConfigData
 * holding the balance and apply value. It is both a PayInfoCard and a SectionItem.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData

class SecondaryTitleSectionData(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("title2")
    val title2: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2: TextData? = null,
    @Expose
    @SerializedName("icon2")
    val icon2: IconData? = null,
    @Expose
    @SerializedName("config")
    val config: ZCreditsConfigData? = null,
) : PayInfoCard(), SectionItem
