/*
 * Carries a rider-tip snippet for a list: a title, a subtitle read from the "subtitle1" key, a
 * bottom button and a list of tip buttons. All are nullable, so absent keys parse to null.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.ridertip

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every property is val, so changing any field needs a new instance, for example through copy().
 */
data class RiderTipSnippetData(
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("subtitle1") val subtitle: TextData?,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData?,
    @Expose @SerializedName("tip_buttons") val tipButtons: ArrayList<ButtonData>?,
) : BaseSnippetData(), UniversalRvData, SnippetMarker
