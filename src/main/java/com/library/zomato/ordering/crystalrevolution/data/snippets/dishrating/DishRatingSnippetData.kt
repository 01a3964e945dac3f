/*
 * Describes a dish rating snippet read from JSON through Gson, with each property bound to the
 * snake_case key named in its SerializedName and any missing key left null.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating

import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only rating and resetButton are var, so those two can be replaced on the parsed object, while
 * clickAction overrides the member of the interactive base class.
 */
data class DishRatingSnippetData(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("rating")
    @Expose
    var rating: RatingData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    @SerializedName("reset_button")
    @Expose
    var resetButton: ButtonData?,
) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker
