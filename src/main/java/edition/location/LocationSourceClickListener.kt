/*
 * Click handler that reports the sheet as the chosen location source to the sheet's listener. It
 * does so only while the sheet has an activity.
 */
package edition.location

import android.view.View
import com.zomato.library.edition.form.helpers.EditionLocationSource
import com.zomato.library.edition.location.BottomSheetKYCLocation

class LocationSourceClickListener(private val location: BottomSheetKYCLocation) : View.OnClickListener {

    override fun onClick(view: View) {
        location.activity?.let {
            location.listener?.onSourceSelected(EditionLocationSource.SHEET)
        }
    }
}
