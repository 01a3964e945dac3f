/*
 * Observer that casts each emitted value to a bottom-section model and passes it to the fragment's
 * button update. Null values are ignored.
 */
package edition.cardsuccess

import androidx.lifecycle.Observer as s
import com.zomato.library.edition.cardsuccess.EditionCardSuccessFragment
import edition.model.EditionGenericBottomSectionModel

class CardSuccessStateObserver<T>(private val fragment: EditionCardSuccessFragment) : s<T> {

    override fun onChanged(t: T) {
        (t as EditionGenericBottomSectionModel?)?.let {
            EditionCardSuccessFragment.updateButton(fragment, it)
        }
    }
}
