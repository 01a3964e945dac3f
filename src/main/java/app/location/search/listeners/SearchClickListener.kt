package app.location.search.listeners

import android.view.View
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

/**
 * Gets search bar text from binding and forwards it to the view model.
 */
class SearchClickListener(val fragment: LocationSearchFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing when the view model reference is unset or already cleared; the text is sent
        // even when empty.
        fragment.viewModelRef?.get()?.onSearchQueryChanged(LocationSearchFragment.getBinding(fragment).searchBar.text)
    }
}
