package app.velsaren.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect

/**
 * The "vpa" JSON field maps to velsaRen; status and message may each be absent and so are
 * nullable.
 */
data class AddVPAResponse(
        @SerializedName("status") @Expose val status: String?,
        @SerializedName("message") @Expose val message: String?,
        @SerializedName("vpa") @Expose val velsaRen: ZUPICollect?
) {
    /**
     * Wraps the payload under a top-level "response" key.
     */
    data class Container(@SerializedName("response") @Expose val responseContainer: AddVPAResponse?)
}
