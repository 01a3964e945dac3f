package app.ui.presenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.ViewModel

/**
 * Base of a list screen's presenter that its layout binds: it owns the list's adapter (made once,
 * by createAdapter), sets the list up, and keeps the full-screen overlay (overlayData, property
 * 448): cleared (type 0), no content (type 1, with its no-content type) or loading (type 2). A tap
 * on the overlay's refresh goes to onOverlayAction.
 */
abstract class BasePresenter : ViewModel() {

    /** The overlay that the layout shows over the list. */
    @JvmField
    var overlayData: CyraVioData = newOverlay()

    /** The list's adapter, made by createAdapter on first use. */
    val adapter: BaseBindingAdapter<TypedItem> by lazy { createAdapter() }

    abstract fun createAdapter(): BaseBindingAdapter<TypedItem>

    /** Gives the list a vertical layout manager (unless it has one) and this presenter's adapter. */
    open fun setupRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        if (recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
    }

    /** A tap on the overlay's refresh button; does nothing unless a subclass overrides it. */
    open fun onOverlayAction(data: CyraVioData?) {}

    /** Puts back an overlay with the default settings (the no-content text of an earlier state goes). */
    fun resetOverlay() {
        overlayData = newOverlay()
        notifyPropertyChanged(OVERLAY_DATA)
    }

    /** Hides the overlay. */
    fun clearOverlay() = setOverlayType(0)

    /** Hides the overlay, leaving the list in view. */
    fun hideOverlay() = setOverlayType(0)

    /** Shows the loading overlay over the list. */
    fun showOverlay() = setOverlayType(2)

    /** Shows the no-content overlay of the given no-content type (an empty result). */
    fun showEmpty(ncvType: Int) = showNoContent(ncvType)

    /** Shows the no-content overlay of the given no-content type for a failed load. */
    fun showErrorOverlay(ncvType: Int) = showNoContent(ncvType)

    private fun showNoContent(ncvType: Int) {
        overlayData.setNcvType(ncvType)
        setOverlayType(1)
    }

    private fun setOverlayType(type: Int) {
        overlayData.setOverlayType(type)
        notifyPropertyChanged(OVERLAY_DATA)
    }

    private fun newOverlay(): CyraVioData = CyraVioData().also { overlay ->
        overlay.setSizeType(1)
        overlay.setProgressBarType(1)
        overlay.setNcvRefreshClickListener { onOverlayAction(overlayData) }
    }

    private companion object {
        /** The binding's id of the overlayData property. */
        const val OVERLAY_DATA = 448
    }
}
