/*
 * Carries the server data for a restaurant rating snippet: three texts, a RatingData, a click
 * action and right and reset buttons. It enters recycler lists as UniversalRvData and supplies
 * clickAction to InteractiveBaseSnippetData. Because rating is the only var, it alone can be
 * reassigned after parsing.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.resrating

import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RestaurantRatingSnippetData(
    @Expose
    @SerializedName("title")
    val title: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData?,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2: TextData?,
    @Expose
    @SerializedName("rating")
    var rating: RatingData?,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData?,
    @Expose
    @SerializedName("reset_button")
    val resetButton: ButtonData?
) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker {
    /**
     * Lists only the seven constructor properties; equals and hashCode likewise ignore any state
     * held by InteractiveBaseSnippetData.
     */
    override fun toString(): String {
        return "RestaurantRatingSnippetData(title=$title, subtitle1=$subtitle1, subtitle2=$subtitle2, " +
                "rating=$rating, clickAction=$clickAction, rightButton=$rightButton, resetButton=$resetButton)"
    }
}
