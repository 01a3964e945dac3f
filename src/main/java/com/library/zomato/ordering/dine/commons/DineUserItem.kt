/*
 * Gson model of one user entry with title, subtitle, image, click action and selection flags, all
 * nullable and null by default, and Serializable.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class DineUserItem(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("is_selected")
    @Expose
    val isSelected: Int? = null,
    @SerializedName("enabled")
    @Expose
    var isEnabled: Int? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
): Serializable
