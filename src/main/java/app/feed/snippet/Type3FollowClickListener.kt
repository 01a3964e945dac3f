/*
 * Throttled follow tap on a person card: reports the toggle data with personId only when
 * rightToggleButton exists.
 */
package app.feed.snippet

import android.view.View
import ui.text.ThrottledClickListener

class Type3FollowClickListener(val holder: PersonSnippetViewHolder) :
    ThrottledClickListener() {
    override fun onThrottledClick(view: View?) {
        holder.viewModel?.personData?.rightToggleButton?.let {
            val personId = holder.viewModel?.personId
            holder.listener?.onFeedSnippetType3FollowClicked(personId, it)
        }
    }
}
