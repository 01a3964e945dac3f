/*
 * Gson-mapped payload for an action that shows an activation-code entry, with a title, a text
 * field and a button. It is usable as an action, carries tracking data and is Serializable.
 */
package com.application.zomato.pro.common.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.BaseTrackingData
import java.io.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON leaves that part null.
 */
data class ProApplyActivationCodeActionData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null,
        @Expose @SerializedName("text_field") val textField: TextFieldData? = null
) : BaseTrackingData(), ActionData, Serializable
