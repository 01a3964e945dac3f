package app.recyclerview.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.BaseBindingAdapter
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel
import com.zomato.ui.android.overlay.CyraVioData

/**
 * List view model with one page overlay: the adapter is built once from createInteractionHolder,
 * the list is laid out linearly, and overlayData is the overlay the page's binding shows.
 */
abstract class BaseObservableViewModel : RecyclerViewViewModel<BaseBindingAdapter<*>>() {
    private var holderAdapter: BaseBindingAdapter<*>? = null

    /** The overlay that subclasses fill before handing it to updateOverlay. */
    protected val cyraVioData = CyraVioData()

    @JvmField
    var overlayData: CyraVioData? = null

    abstract fun createInteractionHolder(): BaseBindingAdapter<*>

    fun getAdapter(): BaseBindingAdapter<*> = createAdapter()

    override fun createAdapter(): BaseBindingAdapter<*> =
        holderAdapter ?: createInteractionHolder().also { holderAdapter = it }

    override fun createItemDecoration(): RecyclerView.OnScrollListener? = null

    @Suppress("UNCHECKED_CAST")
    override fun <LM : RecyclerView.LayoutManager> createLayoutManager(context: Context?): LM =
        LinearLayoutManager(context) as LM

    fun updateOverlay(data: CyraVioData) {
        overlayData = data
        notifyPropertyChanged(OVERLAY_DATA)
    }

    fun hideOverlay() {
        cyraVioData.overlayType = 0
        updateOverlay(cyraVioData)
    }

    /** Rebinds every property when the page is shown again. */
    fun handleResume() = notifyChange()

    companion object {
        /** Binding property id of overlayData, as the overlay view models use it. */
        const val OVERLAY_DATA = 448
    }
}
