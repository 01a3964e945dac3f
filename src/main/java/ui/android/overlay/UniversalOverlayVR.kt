package ui.android.overlay

import android.view.ViewGroup
import app.action.listener.RetryListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.overlay.OverlayViewHolder
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData

/**
 * Shows a list's loading / error / empty overlay row (UniversalOverlayData); a tap on the error state's retry goes to
 * the listener (as FaqTagSection does for its own listener type).
 */
class UniversalOverlayVR(private val listener: RetryListener?) :
    TrackableViewRenderer<UniversalOverlayData, OverlayViewHolder>(UniversalOverlayData::class.java) {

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
