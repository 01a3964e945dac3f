/*
 * Mutable request body for a reservation: a caller sets each property it knows, then Gson
 * serializes the object and, under its default settings, leaves out any property that is still
 * null.
 */
package app.infinity.cart.model

import com.application.zomato.infinity.cart.viewmodels.InfinityCartViewModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InfinityReservationRequest {
    @SerializedName("res_id")
    @Expose
    var resId: Int? = null

    @SerializedName("number_of_guests")
    @Expose
    var numberOfGuests: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("variant_id")
    @Expose
    var variantId: Int? = null

    @SerializedName("slot_id")
    @Expose
    var slotId: Int? = null

    @SerializedName("visit_date")
    @Expose
    var visitDate: String? = null

    @SerializedName("time_of_arrival")
    @Expose
    var timeOfArrival: String? = null

    /**
     * Nests an InfinityCartViewModel.CartEntityObject under the cart key.
     */
    @SerializedName("cart")
    @Expose
    var cart: InfinityCartViewModel.CartEntityObject? = null
}
