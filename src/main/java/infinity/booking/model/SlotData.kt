/*
 * Slot section payload wrapping the list of Slots read from the slots key; null when absent.
 */
package infinity.booking.model

import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SlotData(
    @SerializedName("slots") @Expose val slotData: List<Slots>?
): InfinityBookingModel.TypeData.Payload
