/*
 * Click listener that hides the bottom sheet of the given activity, whatever view was clicked.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.BottomSheetHelperActivity

class BottomSheetCloseClickListener(private val activity: BottomSheetHelperActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.hideBottomSheet()
    }
}
