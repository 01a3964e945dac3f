/*
 * Gson model for a user action button subclass with an optional click_action, left null when the
 * JSON omits it.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData

data class CallUserActionData(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseUserActionButtonData()
