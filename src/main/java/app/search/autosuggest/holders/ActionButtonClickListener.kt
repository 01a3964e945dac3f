/*
 * Callback that receives the button data, possibly null, when an action button card's button is
 * clicked.
 */
package app.search.autosuggest.holders

import com.zomato.ui.lib.data.button.ButtonData

interface ActionButtonClickListener {
    fun autoSuggestActionButtonCardButtonClicked(data: ButtonData?)
}
