package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import com.zomato.ui.lib.data.ColorData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Model class for the badge data
 * @property badgeColor: the color of the badge
 */
class BadgeData(
    @Expose @SerializedName("color") var badgeColor: ColorData? = null
) : Serializable
