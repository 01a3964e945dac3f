/*
 * Reports a type-1 card tap with the click action and tracking list, passing null for any value
 * that cannot be reached.
 */
package app.feed.snippet

import android.view.View

class Type1ItemClickListener(val holder: FeedSnippetType1ViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onFeedSnippetType1ItemClicked(
            holder.vm?.personData?.clickAction,
            holder.vm?.personData?.trackingDataList
        )
    }

}
