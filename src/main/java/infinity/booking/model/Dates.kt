/*
 * Describes one date entry as a section payload; state, event and variant IDs are nullable boxed
 * Ints, so a missing key reads as null rather than zero.
 */
package infinity.booking.model

import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dates(
    @SerializedName("date") @Expose val date:String?,
    @SerializedName("state") @Expose val state: Int?,
    @SerializedName("event_id") @Expose val eventID: Int?,
    @SerializedName("variant_id") @Expose val variantID: Int?,
) : InfinityBookingModel.TypeData.Payload
