/*
 * Describes a toggle read from JSON: its label, selection state, subtab visibility, click action,
 * toast, tour and look.
 */
package com.library.zomato.ordering.searchv14.goldtoggle

import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Each field is read from the snake_case key named in its annotation, and a key missing from the
 * JSON leaves that field null; isSelected is the only var, so it can be changed after parsing.
 */
data class ToggleData(
        @c("title")
        @a
        val toggleBottomText: TextData?,

        @c("is_selected")
        @a
        var isSelected: Boolean?,

        @c("subtab_visibility")
        @a
        val subTabVisibilityList: List<String>?,

        @c("click_action")
        @a
        val clickAction: ActionItemData?,

        @c("toast")
        @a
        val toast: TagData?,

        @c("id")
        @a
        val id: String?,

        @c("accessibility_text")
        @a
        val accessibilityText: TextData?,

        @c("tour")
        @a
        val tourData: TourData?,

        @c("config")
        @a
        val uiConfig: ToggleUIConfig?

) : Serializable
