package app.menu.adapters

import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.overlay.OverlayViewHolder
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData

/**
 * Shows the loading / error overlay row (UniversalOverlayData) of a list such as the FAQ, thank-you
 * and feed-post pages; the error state's retry goes to the listener.
 */
class FaqTagSection(private val listener: FaqTagListener?) :
    TrackableViewRenderer<UniversalOverlayData, OverlayViewHolder>(UniversalOverlayData::class.java) {

    interface FaqTagListener {
        fun onRetryClicked()
    }

    override fun createViewHolder(parent: ViewGroup): OverlayViewHolder {
        val holder = OverlayViewHolder(parent.context)
        holder.overlay.setOverlayClickInterface(CyraVio.OverlayClickListener<UniversalOverlayData> {
            listener?.onRetryClicked()
        })
        return holder
    }

    override fun bindView(data: UniversalOverlayData, holder: OverlayViewHolder?) {
        super.bindView(data, holder)
        holder?.updateItem(data)
    }
}
