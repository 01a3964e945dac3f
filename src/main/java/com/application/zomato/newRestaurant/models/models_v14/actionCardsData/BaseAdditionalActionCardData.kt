/*
 * Gson fills this base AdditionalActionCard from JSON keys through its no-argument constructor, so
 * any key that is absent keeps its initial value. An open class lets subclasses add fields for
 * each card kind.
 */
package com.application.zomato.newRestaurant.models.models_v14.actionCardsData

import app.restaurant.help.cards.AdditionalActionCard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData

open class BaseAdditionalActionCardData : AdditionalActionCard {

    @SerializedName("type")
    @Expose
    var actionType: String? = null

    /**
     * Starts as true, so a card whose JSON has no "is_enabled" key counts as enabled.
     */
    @SerializedName("is_enabled")
    @Expose
    var isEnabled: Boolean? = true

    @SerializedName("icon")
    @Expose
    var icon: IconData? = null

    @SerializedName("image")
    @Expose
    var image: ImageData? = null

    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null

    /**
     * Ties each card kind to the string it carries. Nothing here checks actionType against these
     * values.
     */
    enum class ActionCardType(val type: String) {

        TYPE_ABOUT("ABOUT"),
        TYPE_ORDER("ORDER"),
        TYPE_TAKEAWAY("TAKEAWAY"),
        TYPE_GOLD("GOLD"),
        TYPE_DEALS("DEALS"),
        TYPE_ZPAY("ZPAY"),
        TYPE_DINE("ZOMATO_DINING"),
        TYPE_TR("TABLE_RESERVATION"),
        TYPE_DAILY_MENU("DAILY_MENU"),
        TYPE_INFINITY_DINING("INFINITY_DINING")

    }
}
