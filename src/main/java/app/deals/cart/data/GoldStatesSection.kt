/*
 * Cart section listing gold state entries together with the name of the initial state. It is
 * parsed as one kind of CartSectionBase.
 */
package app.deals.cart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData

/**
 * states and initialState are var, so holders of this section may replace them after parsing.
 */
class GoldStatesSection(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("states") @Expose var states: ArrayList<OrderGoldStateData>? = null,
    @SerializedName("initial_state") @Expose var initialState: String? = ""
) : CartSectionBase
