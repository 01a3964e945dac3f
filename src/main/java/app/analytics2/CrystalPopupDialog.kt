/*
 * Inflates a popup layout into an AlertDialog, binds AlertData to it through AlertPopupHolder and
 * shows it at 80% of the screen width. The primary, secondary and tertiary callbacks send the
 * tracking lists of the positive, neutral and negative actions. The dialog can be cancelled unless
 * isBlocking is true. A null alertData shows nothing.
 */
package app.analytics2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import app.common.extensions.trackEvents
import app.crystal.snippets.AlertPopupHolder
import app.crystal.snippets.AnnouncementActionListener
import app.ui.util.CommonUtils
import app.view.ids.LayoutIds
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.ActionItemData

// Shows the alert in a popup dialog; each action tracks its events and closes the dialog.
fun showPopupDialog(alertData: AlertData?, context: Context) {
    if (alertData != null) {
        val inflater = LayoutInflater.from(context)
        val dialogView =
            inflater.inflate(LayoutIds.layout_crystal_popup_dialog, null, false)
        val adb = AlertDialog.Builder(context).apply {
            setView(dialogView)
        }
        val dialog = adb.create()

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }

        val actionListener = object : AnnouncementActionListener {
            override fun onPrimaryAction(data: ActionItemData?) {
                // The isShowing check means a tap after dismissal skips both the tracking and a
                // second dismiss.
                if (dialog != null && dialog.isShowing) {
                    UIKitDataTrackerProviderImpl.trackEvents(
                        alertData.positiveAction?.trackingDataList,
                        alertData.positiveAction?.cleverTapTrackingDataList
                    )
                    dialog.dismiss()
                }
            }

            // Secondary maps to neutralAction, and tertiary takes negativeAction.
            override fun onSecondaryAction(data: ActionItemData?) {
                if (dialog != null && dialog.isShowing) {
                    UIKitDataTrackerProviderImpl.trackEvents(
                        alertData.neutralAction?.trackingDataList,
                        alertData.neutralAction?.cleverTapTrackingDataList
                    )
                    dialog.dismiss()
                }
            }

            override fun onTertiaryAction(data: ActionItemData?) {
                if (dialog != null && dialog.isShowing) {
                    UIKitDataTrackerProviderImpl.trackEvents(
                        alertData.negativeAction?.trackingDataList,
                        alertData.negativeAction?.cleverTapTrackingDataList
                    )
                    dialog.dismiss()
                }
            }
        }
        val alertVH = AlertPopupHolder(dialogView, actionListener)

        val blocking = alertData.isBlocking
        // A null or false isBlocking gives a cancellable dialog; only an explicit true blocks the
        // back press and outside taps.
        dialog.setCancelable(
            if (blocking == null || !blocking)
                true else
                false
        )

        alertVH.bindAlert(alertData)
        dialog.show()
        // The width is applied after show() by copying the current window attributes. For example,
        // a 1080 px wide screen gives (1080 * .8).toInt() = 864 px.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = (ViewUtils.getScreenWidth() * .8).toInt() //size depends on the screen
        dialog.window?.attributes = lp
    }
}
