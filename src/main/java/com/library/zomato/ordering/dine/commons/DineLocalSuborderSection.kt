/*
 * A page section that pairs instruction text with a click action, both read from JSON by Gson.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The JSON subtitle key fills instructions; type comes from DinePageSection, and every field is
 * null when its key is missing.
 */
data class DineLocalSuborderSection(
    @SerializedName("type")
    @Expose
    override val type: String? = null,
    @SerializedName("subtitle")
    @Expose
    val instructions: TextData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
): DinePageSection, Serializable
