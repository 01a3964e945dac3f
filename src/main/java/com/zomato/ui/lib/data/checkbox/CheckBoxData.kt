/*
 * Gson model of a checkbox: id, checked flag, title text and click action, all nullable.
 */
package com.zomato.ui.lib.data.checkbox

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so Java serialization of this object also requires its TextData and ActionItemData
 * values to be serializable.
 */
open class CheckBoxData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("is_checked") @Expose val isChecked: Boolean? = null,
    @SerializedName("title") @Expose val text: TextData? = null,
    @SerializedName("click_action") @Expose val clickActionData: ActionItemData? = null,
) : Serializable
