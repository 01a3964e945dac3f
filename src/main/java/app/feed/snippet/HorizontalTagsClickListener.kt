/*
 * Passes a tap on the tags overlay, with the snippet data and its tracking list, to the holder's
 * listener. Does nothing while data is null.
 */
package app.feed.snippet

import android.view.View

class HorizontalTagsClickListener(val holder: HorizontalTagsViewHolder) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.data?.let { data ->
            holder.listener?.onHorizontalTagsSnippetLayoutClicked(data, data.feedPostTrackingDataList)
        }
    }
}
