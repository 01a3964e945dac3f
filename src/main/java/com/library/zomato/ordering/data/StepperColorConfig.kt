/*
 * Supplies stepper colors for four states: added, active, inactive and out of stock. It also holds
 * a bottom text color, and each state carries its own nested color set.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * All properties default to null, so an absent state or color stays null.
 */
data class StepperColorConfig(
    @c("added_state") @a val addedStateColorConfig: StateColorConfig? = null,
    @c("active_state") @a val activeStateColorConfig: StateColorConfig? = null,
    @c("inactive_state") @a val inactiveStateColorConfig: StateColorConfig? = null,
    @c("out_of_stock_state") @a val outOfStockStateColorConfig: StateColorConfig? = null,
    @c("bottom_text_color") @a val bottomTextColor: ColorData? = null
) : Serializable {

    /**
     * This nested set of background, icon, border and text colors is reused for every stepper
     * state.
     */
    data class StateColorConfig(
        @c("bg_color") @a val bgColor: ColorData? = null,
        @c("icon_color") @a val iconColor: ColorData? = null,
        @c("border_color") @a val borderColor: ColorData? = null,
        @c("text_color") @a val textColor: ColorData? = null
    ) : Serializable
}
