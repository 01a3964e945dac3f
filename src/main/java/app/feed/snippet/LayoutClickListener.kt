/*
 * Reports a tap on a FeedSnippetType9ViewHolder background, with the snippet data and its tracking
 * list, to the listener. Does nothing while snippetData is null.
 */
package app.feed.snippet

import android.view.View

class LayoutClickListener(val holder : FeedSnippetType9ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.viewModel?.snippetData?.let { data ->
            holder.listener?.onFeedSnippetType9LayoutClicked(data, data.feedPostTrackingDataList)
        }
    }
}
