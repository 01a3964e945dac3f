package cart.pay.data.model

import com.application.zomato.lorneVio.cartPage.data.models.LorneVioSavings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The pay-at-restaurant cart page's "extra_data": payment settings of the restaurant and display
 * options of the amounts (written from the cart view model's and the bill calculator's reads).
 * savings is var: the view model puts the page's savings row here before the bill is computed;
 * paymentMethodData and paymentOptionData (the payment helper's title and amount) likewise.
 */
class LorneVioCartRequestParams(
    @Expose @SerializedName("country_id") val countryId: Int? = null,
    @Expose @SerializedName("currency_code") val currencyCode: String? = null,
    @Expose @SerializedName("merchant_id") val lorneVioMerchantId: String? = null,
    @Expose @SerializedName("service_type") val serviceType: String? = null,
    @Expose @SerializedName("loader_text") val loaderText: TextData? = null,
    @Expose @SerializedName("cart_button_type") val cartButtonType: String? = null,
    @Expose @SerializedName("cod_enabled") val codEnabled: Int? = null,
    @Expose @SerializedName("request_location") val requestLocation: Int? = null,
    @Expose @SerializedName("is_new_sdk_enabled") val isNewSdkEnabled: Int? = null,
    @Expose @SerializedName("amount_format_type") val amountFormatType: Int? = null,
    @Expose @SerializedName("currency_comma_type") val currencyCommaType: Int? = null,
    @Expose @SerializedName("round_off") val roundOff: Int? = null,
    var savings: LorneVioSavings? = null,
    var paymentMethodData: String? = null,
    var paymentOptionData: Double? = null
) : Serializable
