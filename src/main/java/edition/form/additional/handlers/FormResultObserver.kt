/*
 * Observes form validation results and asks the fragment to scroll to the item each result
 * describes; null emissions are ignored.
 */
package edition.form.additional.handlers

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import edition.model.EditionFormValidationModel

class FormResultObserver<T>(
    private val fragment: EditionFormAdditionalFragment
) : Observer<EditionFormValidationModel?> {

    override fun onChanged(data: EditionFormValidationModel?) {
        data?.let {
            fragment.scrollToItem(
                it
            )
        }
    }
}
