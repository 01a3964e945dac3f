package paysdk.core.kit.checkout.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.checkout.model.country.CountryData

/**
 * Answer of the payments backend's get_country_details call: its status and the country's
 * payment settings, wrapped in a "response" object.
 */
class CountryDetailsResponse(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("country_data") @Expose val countryData: CountryData?
) {
    class CountryContainer(@SerializedName("response") @Expose val response: CountryDetailsResponse?)
}
