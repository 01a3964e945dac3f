/*
 * A Gson model for the type-4 snippet whose three exposed fields are read from these JSON keys.
 * All fields are nullable, so a missing key gives null. clickAction overrides the base class
 * property, and the view binds leftIcon and button.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class CrystalSnippetDataType4 (
    @Expose @SerializedName("left_icon") val leftIcon: IconData?,
    @Expose @SerializedName("button") val button: ButtonData?,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData?
    ) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker
