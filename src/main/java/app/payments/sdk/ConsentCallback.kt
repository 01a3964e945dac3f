/*
 * Handles the reply to the init call that PaymentSdk enqueues from its constructor. When the body
 * carries data, its paymentAppsConsentData replaces PaymentAppsHelper.paymentsPreferences, even
 * when it is null. A consent status of 1 is also saved to shared preferences.
 */
package app.payments.sdk

import android.content.Context
import app.api.model.ApiCallback
import app.api.model.ApiResponse2
import payments.checkout.model.country.CountryDataResponse
import payments.ui.PaymentAppsHelper
import retrofit2.Call
import retrofit2.Response

class ConsentCallback(val appContext: Context) : ApiCallback<ApiResponse2<CountryDataResponse>>() {
    override fun handleResponse(call: Call<ApiResponse2<CountryDataResponse>>, response: Response<ApiResponse2<CountryDataResponse>>?) {
        if (response?.body()?.data != null) {
            val data = response.body()!!.data
            val consentData = data!!.paymentAppsConsentData
            PaymentAppsHelper.paymentsPreferences = consentData
            if (consentData != null && consentData.consentStatus == 1) {
                val sharedPreferences = appContext.getSharedPreferences("payment_preferences", Context.MODE_PRIVATE)
                // Only the value 1 is ever written here, so other statuses leave any stored flag
                // as it was. apply() saves the edit asynchronously.
                sharedPreferences.edit().apply { putInt("payment_apps_consent", 1) }.apply()
            }
        }
    }

    override fun handleFailure(call: Call<ApiResponse2<CountryDataResponse>>?, t: Throwable) {
    }
}
