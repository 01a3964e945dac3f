/*
 * Handles the two buttons of a permission dialog on the schedule screen. The negative button
 * passes the alert's neutral click action, with the fragment's activity, to a helper call and then
 * dismisses; the positive button only dismisses.
 */
package app.galvotro.schedule

import com.application.zomato.zomaland.v2.GalvotroScheduleFragment
import com.zomato.ui.lib.data.action.AlertActionData
import app.ui.dialog.PermissionDialog
import b3.a0.y

class AlertActionHandler(
    private val fragment: GalvotroScheduleFragment,
    private val alertData: AlertActionData?
) : PermissionDialog.DialogClickListener {
    override fun onNegative(alertDialog: PermissionDialog?) {
        val activity = fragment.activity
        // Skipped when the fragment has no activity; alertData must be non-null here, or the !!
        // throws.
        if (activity != null) {
            y.l1(activity, alertData!!.neutralAction?.clickAction)
        }
        alertDialog?.dismiss()
    }

    override fun onPositive(alertDialog: PermissionDialog?) {
        alertDialog?.dismiss()
    }
}
