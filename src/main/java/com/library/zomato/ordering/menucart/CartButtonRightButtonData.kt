/*
 * Holds the right button's texts, click action and disabled flag, each nullable and read from JSON
 * by Gson.
 */
package com.library.zomato.ordering.menucart

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Property names differ from the JSON keys: title and subtitle fill leftTitle and leftSubtitle,
 * while subtitle2 fills rightTitle.
 */
data class CartButtonRightButtonData(
    @field:a @field:c("title") val leftTitle: TextData? = null,
    @field:a @field:c("subtitle") val leftSubtitle: TextData? = null,
    @field:a @field:c("subtitle2") val rightTitle: TextData? = null,
    @field:a @field:c("click_action") val clickAction: ActionItemData? = null,
    @field:a @field:c("is_disabled") val isDisabled: Boolean? = null
) : Serializable
