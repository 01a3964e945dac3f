/*
 * Forwards a tap on the truncated text to the holder's listener with the bound data and its
 * tracking list; skipped if either is null.
 */
package app.feed.snippet

import android.view.View

class TruncatedTextMoreClickListener(val holder: TruncatedTextViewHolder) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener?.let { listener ->
            holder.snippetData?.let {
                listener.onTruncatedTextSnippetViewMoreClicked(it, it.feedPostTrackingDataList)
            }
        }
    }
}
