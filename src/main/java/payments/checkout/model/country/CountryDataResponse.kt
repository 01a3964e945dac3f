/*
 * Top-level country lookup reply that pairs a status string with nullable country data and
 * nullable payment-apps consent details, each read by Gson from its snake_case key.
 */
package payments.checkout.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryDataResponse(@SerializedName("status") @Expose val status:String? ,
                          @SerializedName("country_data") @Expose  val countryData: CountryData?,
                          @SerializedName("payment_apps_consent_data") @Expose val paymentAppsConsentData:PaymentAppsConsent?)
