package app.location.search.listeners

import androidx.lifecycle.Observer
import app.recyclerview.core.TypedItem
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

/**
 * Tells the adapter to select the observed item if it is in its list.
 */
class SelectedItemObserver<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // Null values are ignored without touching the adapter.
        val item = data as TypedItem? ?: return
        if (fragment.isAdded) {
            fragment.adapter?.apply {
                val position = items.indexOf(item)
                // indexOf returns -1 for a missing item, and this range check also guards against
                // the item list being longer than itemCount.
                if (position in 0 until itemCount) {
                    setItemAt(position, item)
                }
            }
        }
    }
}
