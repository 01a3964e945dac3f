/*
 * Long-press handler that acts only for items with a comment id, passing the holder's current
 * data.
 */
package app.feed.snippet

import android.view.View
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.zomato.ui.lib.data.action.ActionItemData

class ItemLongClickListener(
    private val action: ActionItemData,
    private val holder: FeedSnippetType11ViewHolder,
    private val data: FeedSnippetType11Data
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // Returns true whenever commentId exists, even with no listener; false lets normal
        // long-press handling continue.
        if (data.commentId != null) {
            holder.listener?.onFeedType11LongPress(action, holder.data)
            return true
        }
        return false
    }
}
