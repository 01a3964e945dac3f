/*
 * Hosts a nested horizontal list. setItem stores the row data, pushes its child items into the
 * adapter given at construction, and notifies bound views. The section host methods hand out that
 * same adapter. No scroll state is saved or restored.
 */
package cart.rv.models

import android.os.Parcelable
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.section.model.SectionHost
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData

open class HorizontalListViewModel(private val adapter: UniversalAdapter) :
    AdapterItemViewModel<HorizontalRvData>(), SectionHost<RecyclerView.Adapter<*>, HorizontalRvData> {
    private var item: HorizontalRvData? = null
    override fun getLayoutManager(): RecyclerView.ItemAnimator = DefaultItemAnimator()

    override fun setItem(item: HorizontalRvData) {
        this.item = item
        // When the child list is null, the adapter keeps its previous items rather than being
        // cleared.
        item.horizontalListItems?.let { adapter.setItems(it) }
        notifyChange()
    }

    override fun getAdapter(): RecyclerView.Adapter<*> = adapter
    /**
     * Returning null keeps nothing across recreation, which matches the restore method doing
     * nothing.
     */
    override fun saveInstanceState(): Parcelable? = null
    override fun restoreSavedState(parcelable: Parcelable) {
        // No op
    }
}
