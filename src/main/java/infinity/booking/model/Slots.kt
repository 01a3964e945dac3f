/*
 * One slot group with an ID, a display title and the SlotInfo holding its time items.
 */
package infinity.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

data class Slots(
    @SerializedName("id") @Expose val slotId:Int?,
    @SerializedName("title") @Expose val title:TextData?,
    @SerializedName("slot_info") @Expose val slotInfo:SlotInfo?
)
