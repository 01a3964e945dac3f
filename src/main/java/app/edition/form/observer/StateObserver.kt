/*
 * Passes each non-null validation state to the fragment's static scrollToPosition, together with
 * the fragment. Null states are skipped.
 */
package app.edition.form.observer

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment
import edition.model.EditionFormValidationModel

class StateObserver(private val fragment: EditionBasicFormFragment) : Observer<EditionFormValidationModel> {

    override fun onChanged(state: EditionFormValidationModel?) {
        state?.let {
            EditionBasicFormFragment.scrollToPosition(fragment, it)
        }
    }
}
