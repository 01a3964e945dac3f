/*
 * When the dialog is dismissed, the parent page is closed through GoldPlanPageFragment's static
 * closeParentPage, called with the stored fragment.
 */
package app.gold.cart2

import android.content.DialogInterface
import android.graphics.Bitmap
import app.ui.dialog.ShowcaseData
import com.application.zomato.red.planpage.view.GoldPlanPageFragment

class PlanPageDismissListener(val fragment: GoldPlanPageFragment, val bitmap: Bitmap?, data: ShowcaseData?) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        GoldPlanPageFragment.closeParentPage(this.fragment)
    }
}
