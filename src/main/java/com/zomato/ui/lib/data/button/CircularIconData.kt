package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import java.io.Serializable

/**
 * An icon drawn in a circle (ZCircleIconView): the icon font code, its colour, its type (solid or
 * outlined) and size as the server names them, and what a tap does.
 */
class CircularIconData(
    @Expose @SerializedName("code") val code: String? = null,
    @Expose @SerializedName("color") val color: ColorData? = null,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("size") val size: String? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
