/*
 * Applies each new item list to the fragment's adapter through a DiffUtil diff, then posts a
 * scroll back to the top of the list.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.recyclerview.core.TypedItem
import location.search.adapter.LocationDiffCallback
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class SearchListObserver(val fragment: LocationSearchFragment) : Observer<List<TypedItem>> {
  override fun onChanged(newItems: List<TypedItem>) {
    val adapter = fragment.adapter

    // With no adapter, the diff runs against an empty list and the apply block below is skipped.
    val oldList = adapter?.items ?: ArrayList<TypedItem>()
    // Copied, so later changes to the emitted list do not reach the adapter's items.
    val newList = ArrayList(newItems)

    val diffResult = DiffUtil.calculateDiff(LocationDiffCallback(oldList, newList))
    fragment.adapter?.apply {
      // Items are swapped before dispatch, so the adapter already holds the new list when the
      // update callbacks run.
      items.clear()
      items.addAll(newList)
      diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    val binding = LocationSearchFragment.getBinding(fragment)
    binding.recyclerView.post(ScrollToTopRunnable(this))
  }
}
