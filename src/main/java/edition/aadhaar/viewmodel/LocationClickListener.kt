/*
 * Passes EditionLocationSource.ACTVITY to the activity's onSourceSelected when the attached view
 * is clicked.
 */
package edition.aadhaar.viewmodel

import android.view.View
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity
import com.zomato.library.edition.form.helpers.EditionLocationSource

class LocationClickListener(val activity: EditionAadhaarOptActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onSourceSelected(EditionLocationSource.ACTVITY)
    }
}
