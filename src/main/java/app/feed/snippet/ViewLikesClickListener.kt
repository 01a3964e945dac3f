/*
 * Reports a tap on the right-hand button, with the snippet data and its tracking list, to the
 * holder's listener. Does nothing while the listener or snippetData is null.
 */
package app.feed.snippet

import android.view.View

class ViewLikesClickListener(val holder : FeedSnippetType9ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.listener?.let { listener ->
            holder.viewModel?.snippetData?.let { data ->
                listener.onFeedSnippetType9ViewLikesClicked(data, data.feedPostTrackingDataList)
            }
        }
    }
}
