/*
 * Click handler that dismisses the given credit-limit bottom sheet, ignoring which view was
 * clicked.
 */
package edition.creditlimit

import android.view.View
import com.zomato.library.edition.creditlimit.EditionCreditLimitBottomSheet

class DismissSheetClickListener(private val sheet: EditionCreditLimitBottomSheet) : View.OnClickListener {

    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
