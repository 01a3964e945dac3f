/*
 * Holds a rider-rating snippet's title, rating and reset button, each mapped by Gson from the JSON
 * key in its @SerializedName. rating and resetButton are var, so they can be replaced after
 * parsing, while title is fixed.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.riderrating

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * All three fields are nullable, so a key missing from the JSON leaves that field null.
 */
data class RiderRatingSnippetData(
        @Expose @SerializedName("title") val title: TextData?,
        @Expose @SerializedName(value = "rating") var rating: RatingData?,
        @Expose @SerializedName(value = "reset_button") var resetButton: ButtonData?
) : BaseSnippetData(), UniversalRvData, SnippetMarker
