/*
 * Gson-mapped consent details: an integer consent status plus a pop-up message and a plain
 * message, both nullable.
 */
package payments.checkout.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentAppsConsent constructor(
    @SerializedName("consent_status") @Expose
    val consentStatus: Int = 0,
    @SerializedName("pop_up_message") @Expose
    val popUpMessage: String?,
    @SerializedName("message") @Expose
    val message: String?
)
