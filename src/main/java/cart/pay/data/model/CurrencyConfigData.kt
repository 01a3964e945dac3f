/*
 * Gson model of currency settings: calculation type, currency and currency affix, each null when
 * the JSON omits it.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrencyConfigData(
    @SerializedName("calculation_type")
    @Expose
    val calculationType : String? = null,

    @SerializedName("currency")
    @Expose
    val currency : String? = null,

    @SerializedName("currency_affix")
    @Expose
    val currencyAffix : String? = null
)
