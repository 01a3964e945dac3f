/*
 * Forwards the button's click action, captured at bind time, together with the holder's current
 * data to the listener. There is no call when buttonData or clickAction is null.
 */
package app.feed.snippet

import android.view.View
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data

class FeedType11ButtonClickListener(
    private val data: FeedSnippetType11Data,
    private val holder: FeedSnippetType11ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        data.buttonData?.clickAction?.let { action ->
            holder.listener?.onFeedType11Clicked(action, holder.data)
        }
    }
}
