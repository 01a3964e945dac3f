/*
 * Click handler that dismisses the given cancel bottom sheet on any tap of the view it is attached
 * to.
 */
package app.galvotro.schedule

import android.view.View
import com.application.zomato.galvotro.v2.BottomSheetZLTicketCancel

class CancelClickListener(
    private val cancelSheet: BottomSheetZLTicketCancel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        cancelSheet.dismiss()
    }
}
