/*
 * Passes each non-null list of radio button data to the fragment's updateItems helper and skips
 * nulls.
 */
package app.edition.kyc

import androidx.lifecycle.Observer

import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

class OptionsListObserver<T>(private val fragment: EditionKYCOptionsFragment) : Observer<T> {
    override fun onChanged(responseModel: T) {
        // Only the List type is checked at runtime; wrong element types fail later where items are
        // read.
        @Suppress("UNCHECKED_CAST")
        val list = responseModel as List<ZRadioButtonData>?
        if (list != null) {
            EditionKYCOptionsFragment.updateItems(fragment, list)
        }
    }
}
