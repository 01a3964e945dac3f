/*
 * Gson model of the confirmation response: typed sections, status, booking state and polling
 * interval. Every field is nullable, so a missing JSON key leaves that property null.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfinityConfirmationResponse(
    @SerializedName("sections")
    @Expose
    val sections: List<InfinityConfirmationModel.TypeData>?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("booking_state")
    @Expose
    val bookingState: Int?,
    @SerializedName("polling_interval")
    @Expose
    val pollingInterval: Int?
)
