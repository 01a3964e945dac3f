/*
 * Gson model of the reply to saving a VPA. Status, message and the saved ZUPICollect (read from
 * the "vpa" key) are all nullable, and Container wraps the model under "response".
 */
package app.upi.vpa.dto

import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddVPAResponse(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("vpa") @Expose val velsaRen: ZUPICollect?,
) {
    data class Container(@SerializedName("response") @Expose val responseContainer: AddVPAResponse?)
}
