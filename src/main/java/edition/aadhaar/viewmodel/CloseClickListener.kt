/*
 * Closes the given Aadhaar option activity when the attached view is clicked.
 */
package edition.aadhaar.viewmodel

import android.view.View
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity

class CloseClickListener(val activity: EditionAadhaarOptActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
