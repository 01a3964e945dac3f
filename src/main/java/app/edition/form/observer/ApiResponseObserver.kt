/*
 * Passes each non-null API response to the fragment's static bindFormGetResponse, together with
 * the fragment. Null emissions are skipped.
 */
package app.edition.form.observer

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment

class ApiResponseObserver (val fragment: EditionBasicFormFragment) : Observer<APIResponseInterface?> {
    override fun onChanged(t: APIResponseInterface?) {
        if (t != null) {
            EditionBasicFormFragment.bindFormGetResponse(fragment, t)
        }
    }
}
