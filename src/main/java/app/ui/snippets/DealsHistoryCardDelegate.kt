/*
 * Creates holders for ZDealsHistoryCardDataType1 items. Each holder wraps a full-width
 * ZDealsHistoryCardType1 card that forwards its actions to the listener given here.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.dealsHistoryCard.ZDealsHistoryCardDataType1
import com.zomato.ui.lib.organisms.snippets.dealsHistoryCard.ZDealsHistoryCardType1

/**
 * The listener may be null and is passed on as is. No spanCount is given, so the base delegate's
 * default applies.
 */
class DealsHistoryCardDelegate(val interaction: ZDealsHistoryCardType1.ActionListener?) : ViewWidthDelegate<ZDealsHistoryCardDataType1>(
    dataClass = ZDealsHistoryCardDataType1::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZDealsHistoryCardType1(
            context = context,
            listener = interaction
        ).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        // The card is used both as the item view and as the holder's second argument.
        return DelegatingViewHolder(view, view)
    }
}
