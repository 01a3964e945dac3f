/*
 * Holds the attributes of a payment access token as Gson maps them from JSON. additional_params is
 * kept as a raw JSON tree, so its shape is not fixed by this class.
 */
package com.library.tonguestun.faworderingsdk.payments.models

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentAccessTokenAttribute : Serializable {
    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null

    @Expose
    @SerializedName("additional_params")
    var additionalParams: JsonElement? = null

    @Expose
    @SerializedName("country_id")
    var countryId: String? = null

    /**
     * The JSON key is criteria, not a name matching the property.
     */
    @Expose
    @SerializedName("criteria")
    var defaultPaymentMethodCriteria: String? = null

    @Expose
    @SerializedName("service_type")
    var serviceType: String? = null


    /**
     * Yields JSON text only when additional_params is an object. A missing value, a JSON null, an
     * array or a primitive all give null.
     */
    val additionalParamsAsString: String?
        get() = if (additionalParams !is JsonNull && additionalParams != null) {
            (additionalParams as? JsonObject)?.run {
                toString()
            }
        } else {
            null
        }
}
