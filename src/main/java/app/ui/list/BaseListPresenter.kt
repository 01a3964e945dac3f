package app.ui.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter.VideoViewModel
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.ViewModel

/**
 * Base of the list presenters (PhotoAlbumPresenter) that a RecyclerViewViewModelActivity binds: it
 * builds the adapter once, lays out the list (linear unless createLayoutManager is overridden) and
 * holds the full-screen overlay the binding reads through getOverlayData.
 */
abstract class BaseListPresenter : ViewModel(), VideoViewModel {

    var cyraVioData: CyraVioData = CyraVioData()

    /**
     * Built on first use from createAdapter, so items set before the list is attached are kept.
     */
    var adapter: BaseBindingAdapter<TypedItem>? = null
        get() {
            if (field == null) field = createAdapter()
            return field
        }
        private set

    abstract fun createAdapter(): BaseBindingAdapter<TypedItem>

    open fun createLayoutManager(context: Context): RecyclerView.LayoutManager? = LinearLayoutManager(context)

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = createLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    override fun getOverlayData(): CyraVioData = cyraVioData

    /**
     * Keeps the given overlay and tells the binding (property 448, the overlay data) to show it.
     */
    fun updateOverlay(data: CyraVioData) {
        cyraVioData = data
        notifyPropertyChanged(448)
    }

    override fun onOverlayClick(overlayData: CyraVioData?) {}
}
