/*
 * Gson-mapped page section for a tappable button with an image, title and click action, sent as a
 * DinePageSection identified by its type string.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * As a data class, equality and hashCode cover all six properties; image, title and clickAction
 * are var, so they can be replaced after parsing.
 */
data class DineActionButton(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("id")
    val id: Long? = null,
    @Expose
    @SerializedName("comparison_hash")
    val comparisonHash: String? = null,
    @Expose
    @SerializedName("image")
    var image: ImageData? = null,
    @Expose
    @SerializedName("title")
    var title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
) : DinePageSection, Serializable
