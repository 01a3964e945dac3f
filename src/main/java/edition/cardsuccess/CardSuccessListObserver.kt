/*
 * Observer that replaces the fragment adapter's items with each emitted list, leaving the adapter
 * unchanged when the value is null.
 */
package edition.cardsuccess

import androidx.lifecycle.Observer as s
import com.zomato.library.edition.cardsuccess.EditionCardSuccessFragment

class CardSuccessListObserver<T>(private val fragment: EditionCardSuccessFragment) : s<T> {

    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        (t as List<Nothing>?)?.let {
            // Clearing first makes the adapter hold only the latest list rather than add to the
            // earlier one.
            fragment.adapter.clearItems()
            fragment.adapter.addItems(it)
        }
    }
}
