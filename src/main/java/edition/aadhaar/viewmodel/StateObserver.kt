/*
 * Passes each non-null bottom section model to the activity's bindOptions; null values are
 * skipped.
 */
package edition.aadhaar.viewmodel

import androidx.lifecycle.Observer
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity
import edition.model.EditionGenericBottomSectionModel

class StateObserver<T>(val activity: EditionAadhaarOptActivity) : Observer<T> {

    override fun onChanged(data: T) {
        val model = data as EditionGenericBottomSectionModel? ?: return
        EditionAadhaarOptActivity.bindOptions(activity, model)
    }
}
