/*
 * On click, passes the fixed action and null data to the holder's current listener.
 */
package app.feed.snippet

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class ItemActionClickListener(
    private val action: ActionItemData,
    private val holder: FeedSnippetType11ViewHolder,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onFeedType11Clicked(action, null)
    }
}
