/*
 * Cart section that renders a titled, coloured block of guest slots. It is parsed as one kind of
 * CartSectionBase.
 */
package app.deals.cart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

/**
 * All parameters default to null, so a missing key leaves that value null and does not fail
 * parsing.
 */
class GuestSlotsSection(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("guest_slots") @Expose val guestSlots: List<GuestSlot>? = null
) : CartSectionBase
