/*
 * Throttled follow tap on a type-1 card: if rightToggleButton data exists, reports it with
 * personId; otherwise nothing happens.
 */
package app.feed.snippet

import android.view.View
import ui.text.ThrottledClickListener

class Type1FollowClickListener(val holder: FeedSnippetType1ViewHolder) :
    ThrottledClickListener() {
    override fun onThrottledClick(v: View?) {
        holder.vm?.personData?.rightToggleButton?.let {
            val personId = holder.vm?.personId
            holder.listener?.onFeedSnippetType1FollowClicked(personId, it)
        }
    }
}
