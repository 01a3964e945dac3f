/*
 * Describes an autosuggest card with a title and a row of action buttons, read from "title" and
 * "action_buttons".
 */
package com.library.zomato.ordering.searchv14.data

import app.cytelix.data.ActionButtonsProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The provider and marker interfaces let generic snippet code read the title, buttons, background
 * colour and span settings without knowing this class. AutoInterface lets it appear among
 * AutoSuggestData.TypeData results. spanLayoutConfig and bgColor are mutable and carry no
 * SerializedName.
 */
data class AutoSuggestActionButtonCard(
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("action_buttons") @Expose override val actionButtons: List<ButtonData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : BaseSnippetData(), UniversalRvData, SnippetMarker, BackgroundColorable, SpanLayoutAware,
    TitleProvider, ActionButtonsProvider, AutoSuggestData.TypeData.AutoInterface
