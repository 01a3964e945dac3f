/*
 * Handles the three buttons of a location alert dialog. Each button hands its action to the
 * fragment, logs a tap event with the alert type and a button code, then closes the dialog. The
 * codes are 1 for primary, 3 for secondary and 2 for tertiary.
 */
package app.location.listeners

import android.app.Dialog
import app.analytics2.AnalyticsEvents2
import app.crystal.snippets.AnnouncementActionListener
import app.utils.ActivityUtils
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.lib.data.action.ActionItemData

class AlertActionListener(
    private val dialog: Dialog,
    private val fragment: ConsumerLocationFragment,
    private val alertData: AlertData
) : AnnouncementActionListener {
    override fun onPrimaryAction(actionItemData: ActionItemData?) {
        fragment.handleActionItem(actionItemData)
        AnalyticsEvents2.trackLocationHomePromptTapped(alertData.type, "1")
        // Dismisses only while the dialog is still showing and the fragment's activity is valid,
        // so a tap that arrives after the host is gone does not touch its window.
        if (dialog.isShowing && !ActivityUtils.isActivityInvalid(fragment.activity)) {
            dialog.dismiss()
        }
    }

    override fun onSecondaryAction(actionItemData: ActionItemData?) {
        fragment.handleActionItem(actionItemData)
        AnalyticsEvents2.trackLocationHomePromptTapped(alertData.type, "3")
        if (dialog.isShowing && !ActivityUtils.isActivityInvalid(fragment.activity)) {
            dialog.dismiss()
        }
    }

    override fun onTertiaryAction(actionItemData: ActionItemData?) {
        fragment.handleActionItem(actionItemData)
        AnalyticsEvents2.trackLocationHomePromptTapped(alertData.type, "2")
        if (dialog.isShowing && !ActivityUtils.isActivityInvalid(fragment.activity)) {
            dialog.dismiss()
        }
    }
}
