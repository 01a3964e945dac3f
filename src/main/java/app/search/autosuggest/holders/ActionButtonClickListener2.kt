/*
 * On click, passes the button data captured at construction to the card's interaction. Nothing
 * happens when no interaction is set.
 */
package app.search.autosuggest.holders

import android.view.View
import com.library.zomato.ordering.searchv14.viewholders.ZAutoSuggestActionButtonCard
import com.zomato.ui.lib.data.button.ButtonData

class ActionButtonClickListener2(private val card: ZAutoSuggestActionButtonCard, private val data: ButtonData?) : View.OnClickListener {
    override fun onClick(v: View?) {
        card.interaction?.autoSuggestActionButtonCardButtonClicked(data)
    }
}
