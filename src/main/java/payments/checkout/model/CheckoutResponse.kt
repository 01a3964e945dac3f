/*
 * Gson-mapped checkout reply carrying two nullable URLs and the activate_zoomed_out_view flag,
 * which is false when absent.
 */
package payments.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckoutResponse(
    @SerializedName("checkout_url") @Expose
    val checkoutUrl: String?,
    @SerializedName("response_url") @Expose
    val responseUrl: String?,
    @SerializedName("activate_zoomed_out_view") @Expose
    val activateZoomedOutView: Boolean
)
