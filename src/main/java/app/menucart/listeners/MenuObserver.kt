/*
 * Casts each emitted value to ReviewsHeaderData and passes any non-null value to the fragment's
 * setUpHeader. A non-null value of another type makes the cast throw.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.setUpHeader
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuFragment
import restaurant.gallery.ReviewsHeaderData

class MenuObserver<T>(val fragment: MenuFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        var data = (value as ReviewsHeaderData?)
        data?.let {
            fragment.setUpHeader(it)
        }
    }
}
