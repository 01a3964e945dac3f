/*
 * Click listener that dismisses the given ActionsBottomSheet, whichever view was clicked.
 */
package app.order.cost

import android.view.View
import com.library.zomato.ordering.views.ActionsBottomSheet

class DismissOnClickListener(private val sheet: ActionsBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
