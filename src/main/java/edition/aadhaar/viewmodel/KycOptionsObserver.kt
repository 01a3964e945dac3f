/*
 * Hands each non-null response model to the activity's next-action step; the null values that
 * loading and error states produce are ignored.
 */
package edition.aadhaar.viewmodel

import androidx.lifecycle.Observer
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel

class KycOptionsObserver<T>(val activity: EditionAadhaarOptActivity) : Observer<T> {

    override fun onChanged(data: T) {
        val model = data as EditionKYCOptionsPostResponseModel?
        model?.let {
            EditionAadhaarOptActivity.handleNextAction(activity, it)
        }
    }
}
