/*
 * Presents one ListSection by passing its items to the adapter from getAdapter, which must be a
 * BaseTypedAdapter. The saved Parcelable is stored on the section itself. With no section set,
 * saving returns null and restoring does nothing.
 */
package app.recyclerview.section.presenter

import android.os.Parcelable
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.TypedItem
import app.recyclerview.core.BaseTypedAdapter as TypedItemAdapter
import app.recyclerview.section.model.ListSection
import app.recyclerview.section.model.SectionHost
import app.ui.adapter.AdapterItemViewModel

abstract class SectionPresenter<ITEM: TypedItem> : AdapterItemViewModel<ListSection<ITEM>>(),
                                                   SectionHost<RecyclerView.Adapter<*>, ListSection<ITEM>> {

    var section: ListSection<ITEM>? = null

    /**
     * Builds a new DefaultItemAnimator on each call.
     */
    override fun getLayoutManager(): RecyclerView.ItemAnimator {
        return DefaultItemAnimator()
    }

    override fun saveInstanceState(): Parcelable? {
        return section?.savedState
    }

    override fun restoreSavedState(savedState: Parcelable) {
        section?.savedState = savedState
    }

    override fun setItem(item: ListSection<ITEM>) {
        this.section = item
        (getAdapter() as TypedItemAdapter<ITEM, *>).setItems(item.dataList)
    }
}
