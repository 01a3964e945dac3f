package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import app.rv.holder.BaseDataViewHolder
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Load-more row of the home lists: a full-width overlay that shows a progress bar while the next
 * page loads and the error view once loading failed; a tap on the error view hands the failed
 * row's payload back to the listener, which requests the page again.
 */
open class LoadingOverlayViewHolder(
    context: Context,
    private val listener: UniversalAdapter.LoadMoreListener
) : BaseDataViewHolder(
    CyraVio<CyraVioData>(context, 3).also {
        it.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {
    @Suppress("UNCHECKED_CAST")
    protected val overlay: CyraVio<CyraVioData> = itemView as CyraVio<CyraVioData>

    /** A recycled row starts again as a plain progress row of size 3. */
    override fun unbind() {
        overlay.setOverlayClickInterface(null)
        overlay.setItem(CyraVioData().apply {
            sizeType = 3
            progressBarType = 0
            overlayType = 2
        })
    }

    /** Loading failed: the error view, whose tap retries with the same payload. */
    override fun bind(data: Any?) {
        overlay.setOverlayType(1)
        overlay.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData?> {
            override fun onOverlayClick(overlayData: CyraVioData?) {
                listener.bindViewHolder(data)
            }
        })
    }

    /** The next page is loading: the progress bar. */
    override fun updatePayload(data: Any?) {
        overlay.setOverlayType(2)
    }
}
