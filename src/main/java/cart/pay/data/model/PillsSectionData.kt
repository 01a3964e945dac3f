/*
 * Gson model of a pill section: title and subtitle texts, a currency config and its list of pills,
 * each PillData carrying text and an integer value.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class PillsSectionData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("config")
    @Expose
    val config:CurrencyConfigData? = null,

    @SerializedName("pills")
    @Expose
    val pills:List<PillData>? = null,

)
