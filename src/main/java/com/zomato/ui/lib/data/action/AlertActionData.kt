/*
 * Describes an alert dialog read from JSON with Gson: title, message and image, positive and
 * negative buttons as DialogActionItem, a neutral button as ButtonData, whether it can be
 * cancelled, and a dismissal action type.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData

/**
 * Every parameter has a default, so missing JSON keys leave nulls and cancellable stays false.
 */
data class AlertActionData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("image")
    val image: String? = null,
    @Expose
    @SerializedName("positive_action")
    val postivedialogActionItem: DialogActionItem? = null,
    @Expose
    @SerializedName("negative_action")
    val negativedialogActionItem: DialogActionItem? = null,
    @Expose
    @SerializedName("neutral_action")
    val neutralAction: ButtonData? = null,
    @Expose
    @SerializedName("cancellable")
    val cancellable: Boolean = false,
    @Expose
    @SerializedName("dismissed_action_type")
    val dismissedActionType: String? = null,
) : ActionData
