/*
 * One bookable time entry within SlotInfo, carrying its state, rule lines, capacity limits and
 * default guest count, all nullable.
 */
package infinity.booking.model

import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SlotItemData(
    @SerializedName("time") @Expose val time:String?,
    @SerializedName("state") @Expose val state: Int?,
    @SerializedName("rules_str") @Expose val rulesString: List<String>?,
    @SerializedName("max_step_capacity") @Expose val maxSlotCapacity: Int?,
    @SerializedName("allowed_capacity_str") @Expose val allowedCapacityText:String?,
    @SerializedName("default_guest_count") @Expose val defaultGuestCount: Int?
): InfinityBookingModel.TypeData.Payload
