/*
 * Describes one tip pill: its title text, a selected flag kept as a nullable Int, and the action
 * to run on click.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * All three fields are vals, so changing the selection needs a new instance, for example
 * copy(isSelected = ...).
 */
data class DineTipPillData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,

        @Expose
        @SerializedName("selected")
        val isSelected: Int? = null,

        @Expose
        @SerializedName("click_action")
        val tipClickAction: ActionItemData? = null
) : Serializable
