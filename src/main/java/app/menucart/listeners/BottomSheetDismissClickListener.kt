/*
 * Hides the activity's bottom sheet on any click; the clicked view is ignored, so one instance can
 * serve several views.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.BottomSheetHelperActivity

class BottomSheetDismissClickListener(private val activity: BottomSheetHelperActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.hideBottomSheet()
    }

}
