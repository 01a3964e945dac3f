/*
 * Reports a tap only when both the bound click action and the listener exist; a card with no
 * action ignores taps and has no fallback.
 */
package app.feed.snippet

import android.view.View

class Type4ItemClickListener(val holder: FeedSnippetType4ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = holder.snippetData?.clickAction
        if(action!= null && holder.listener!= null){
            holder.listener?.onFeedSnippetType4ItemClicked(action,
                holder.snippetData?.feedPostTrackingDataList)
        }
    }
}
