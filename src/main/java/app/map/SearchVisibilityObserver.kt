/*
 * Observes a flag and refreshes the fragment's location title with the search icon, passing the
 * inverse of each emitted Boolean.
 */
package app.map

import androidx.lifecycle.Observer
import app.view.ids.StringRes
import com.library.zomato.ordering.searchv14.SearchV14Fragment

class SearchVisibilityObserver<T>(val f: SearchV14Fragment) : Observer<T> {
    override fun onChanged(value: T) {
        SearchV14Fragment.applyLocationTitle(f, StringRes.icon_font_search, !(value as Boolean))
    }
}
