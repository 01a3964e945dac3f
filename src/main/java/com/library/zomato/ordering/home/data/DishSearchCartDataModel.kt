/*
 * Holds a dish search result, parsed by Gson and Serializable so it can travel in a Bundle, and
 * turns it into the arguments for opening that restaurant's menu as a bottom sheet.
 * getMenuCartBundle fills in a missing item from itemId, wraps it in a one-dish Order and packs
 * that with the restaurant id, tab intent and tracking params.
 */
package com.library.zomato.ordering.home.data

import android.content.Context
import android.os.Bundle
import app.menu.offers.CartHelper
import app.library.ordering.core.actions.ActionHandlerHolder as ActionHolder
import app.analytics2.OrderUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.ZMenuItem
import java.io.Serializable

data class DishSearchCartDataModel(
        @SerializedName("res_id") @Expose val resId: Int? = null,
        @SerializedName("postback_params") @Expose val postbackParams: String? = null,
        @SerializedName("deeplink_params") @Expose val deeplinkParams: String? = null,
        @SerializedName("item_id") @Expose val itemId: String?,
        @SerializedName("is_customizable") @Expose val isCustomizable: Boolean,
        @SerializedName("name") @Expose val name: String? = null,
        @SerializedName("desc") @Expose val desc: String? = null,
        @Expose var item: ZMenuItem?
    ): Serializable {
    fun getMenuCartBundle(context: Context): Bundle {
        // The placeholder is stored back into item, so later calls reuse it; only its id is set
        // from itemId.
        if (item == null) {
            item = ZMenuItem()
            item?.id = itemId
        }
        // An order holding only this dish, handed to the menu screen
        val fakeOrder = Order()
        fakeOrder.dishes?.clear()
        fakeOrder.dishes.add(CartHelper.createOrderItem(item!!))

        val bundle = Bundle()

        // A null resId becomes 0, both here and for the tab intent.
        bundle.putInt("res_id", resId ?: 0)
        bundle.putSerializable("availableOrder", fakeOrder)
        bundle.putString("key_interaction_source",
                "key_interaction_source_search")
        bundle.putString("scroll_and_animate_item_id", itemId)
        // Holds null when no action handler is registered.
        bundle.putParcelable("android.intent.extra.INTENT",
                ActionHolder.handler?.createIntentForTab(
                        context, resId ?: 0))
        bundle.putBoolean("IS_BOTTOM_SHEET_MODE", true)
        bundle.putString(OrderUtils.KEY_DEEPLINK_PARAMS, deeplinkParams)
        bundle.putString("postback_params", postbackParams)
        return bundle
    }
}
