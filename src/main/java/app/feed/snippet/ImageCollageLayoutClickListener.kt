/*
 * Reports a tap on the collage layout, with the post id and the tracking list, to the listener.
 * Does nothing while data or postId is null.
 */
package app.feed.snippet

import android.view.View
import com.zomato.ui.lib.data.config.LayoutConfigData

class ImageCollageLayoutClickListener(data: LayoutConfigData, val holder: ImageCollageViewHolder) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.data?.postId?.let { data ->
            holder.listener?.onCollageImageLayoutClicked(data, holder.data?.feedPostTrackingDataList)
        }
    }
}
