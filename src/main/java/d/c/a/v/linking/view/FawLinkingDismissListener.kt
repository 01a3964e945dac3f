/*
 * On click, dismisses the linking sheet and then calls its listener's onConfirmed with an empty
 * string, if a listener is set.
 */
package d.c.a.v.linking.view

import android.view.View
import com.application.zomato.privolia.fawlinking.view.FawLinkingConfirmationBottomSheet

class FawLinkingDismissListener(private val sheet: FawLinkingConfirmationBottomSheet) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()

        sheet.listener?.onConfirmed("")
    }
}
