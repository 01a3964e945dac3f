/*
 * On a close click, sends the holder's person id and tracking list to the listener. Nothing
 * happens when vm or personId is null.
 */
package app.feed.snippet

import android.view.View
import com.zomato.ui.lib.uitracking.TrackingData

class FeedSnippetType1CrossClickListener(private val holder: FeedSnippetType1ViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.vm?.personId?.let {
            // The tracking list is read only when a listener exists; with no listener, the ?. call
            // below skips the callback anyway.
            var ts : List<TrackingData?>? = null
            if(holder.listener != null) {
                ts = holder.vm?.personData?.trackingDataList
            }
            holder.listener?.onFeedSnippetType1CrossClicked(it, ts)
        }
    }
}
