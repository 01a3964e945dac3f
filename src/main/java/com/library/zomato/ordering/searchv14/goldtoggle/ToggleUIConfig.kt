/*
 * Holds the switch tint, border and background colours and the icons for a toggle's selected and
 * unselected states, read from the toggle's config key.
 */
package com.library.zomato.ordering.searchv14.goldtoggle

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Any of these keys may be absent, which leaves that colour or icon null, so each must be checked
 * before use.
 */
data class ToggleUIConfig(
        @c("switch_tint_color")
        @a
        val switchTintColor: ColorData?,

        @c("unselected_switch_tint_color")
        @a
        val unSelectedSwitchTintColor: ColorData?,

        @c("selected_bg_color")
        @a
        val selectedBgColor: ColorData?,

        @c("selected_border_color")
        @a
        val selectedBorderColor: ColorData?,

        @c("unselected_border_color")
        @a
        val unselectedBorderColor: ColorData?,

        @c("unselected_bg_color")
        @a
        val unselectedBgColor: ColorData?,

        @c("selected_icon")
        @a
        val selectedIcon: IconData?,

        @c("unselected_icon")
        @a
        val unselectedIcon: IconData?
): Serializable
