/*
 * Supplies the view holder for action button cards in a horizontal overlay list. Each holder gets
 * its own ZAutoSuggestActionButtonCard, which is handed the optional click listener.
 */
package app.search.autosuggest.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.searchv14.data.AutoSuggestActionButtonCard
import com.library.zomato.ordering.searchv14.viewholders.ZAutoSuggestActionButtonCard

class ActionButtonCardRenderer(
    private val listener: ActionButtonClickListener?
) : ViewWidthDelegate<AutoSuggestActionButtonCard>(AutoSuggestActionButtonCard::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZAutoSuggestActionButtonCard(parent.context, null, 0, listener)
        // The same card instance fills both constructor arguments.
        return DelegatingViewHolder(view, view)
    }
}
