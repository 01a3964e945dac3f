/*
 * Details of one slot group: the selected slot as a string, a maximum day capacity and per-time
 * slot items.
 */
package infinity.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SlotInfo(
    @SerializedName("selected_slot") @Expose val selectedSlot:String?,
    @SerializedName("max_day_capacity") @Expose val maxDayCapacity: Int?,
    @SerializedName("slot_items") @Expose val slotItems:List<SlotItemData>?
)
