/*
 * Gson model for one guest slot: a label, the guest count and a state value that defaults to 0.
 */
package app.deals.cart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestSlot (
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("guest_number") @Expose val guestNumber: Int? = null,
    @SerializedName("state") @Expose val state: Int? = 0
) {
    /**
     * The empty companion lets other code declare extension members on GuestSlot.Companion.
     */
    companion object
}
