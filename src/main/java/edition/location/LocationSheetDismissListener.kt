/*
 * Click handler that dismisses the KYC location bottom sheet, regardless of the view clicked.
 */
package edition.location

import android.view.View
import com.zomato.library.edition.location.BottomSheetKYCLocation

class LocationSheetDismissListener(private val location: BottomSheetKYCLocation) : View.OnClickListener {

    override fun onClick(view: View) {
        location.dismiss()
    }
}
