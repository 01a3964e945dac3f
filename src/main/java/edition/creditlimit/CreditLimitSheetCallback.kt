/*
 * Callback that, when the credit-limit action fires, posts a height update to the close button's
 * parent view. Nothing happens if the button or parent is missing, or the parent is not a View.
 */
package edition.creditlimit

import android.view.View
import com.zomato.library.edition.creditlimit.EditionCreditLimitBottomSheet
import edition.creditlimit.ui.CreditLimitViewHolder.CreditLimitInteraction

class CreditLimitSheetCallback(private val sheet: EditionCreditLimitBottomSheet) : CreditLimitInteraction {

    override fun onActionTriggered() {
        sheet.closeButton?.parent?.let { parent ->
            (parent as? View)?.let { view ->
                view.post(SheetHeightUpdater(sheet, view))
            }
        }
    }
}
