package dine.snippet.useritem

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItemView

/**
 * Renders a diner's row (the people at the table) in the dine bottom sheet; it takes no
 * interaction. The view fills the width and wraps its height.
 */
class UserItemSnippet : ViewWidthDelegate<ZDineUserItem>(ZDineUserItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineUserItem> {
        val view = ZDineUserItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
