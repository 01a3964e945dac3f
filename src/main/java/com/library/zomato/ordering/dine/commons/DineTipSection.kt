/*
 * Gson model for a dine page tip section, with all fields exposed and nullable and defaulting to
 * null, so keys missing from the JSON leave fields null. The type and id overrides satisfy
 * DinePageSection and Identifiable, and Serializable lets the section be passed whole.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import app.ui.models.contract.Identifiable
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class DineTipSection(
    @SerializedName("type")
    @Expose
    override val type: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("tip_config")
    @Expose
    val tipConfig: DineTipConfig? = null,
    @SerializedName("click_action")
    @Expose
    val commonTipItemTapClickAction: ActionItemData? = null,
    @SerializedName("items")
    @Expose
    val items: List<DineTipPillData>? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?=null,
    @SerializedName("button")
    @Expose
    val clearButtonData: ButtonData? = null,
    @SerializedName("identifier")
    @Expose
    override var id: String? = null

) : DinePageSection, Serializable, Identifiable
