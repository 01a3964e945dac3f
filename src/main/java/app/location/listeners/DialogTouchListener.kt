/*
 * Dismisses a dialog after a set number of taps outside its view. The count is held in a
 * Ref.IntRef, so the value is shared with whoever created the listener and carries over from one
 * touch to the next.
 */
package app.location.listeners

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.view.Window
import app.analytics2.AnalyticsEvents2
import app.utils.ActivityUtils
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.zomato.library.garsario.model.AlertData
import kotlin.jvm.internal.Ref

class DialogTouchListener(
    private val count: Ref.IntRef,
    window: Window,
    private val dialogView: View,
    private val dialog: Dialog?,
    private val fragment: ConsumerLocationFragment,
    private val alertData: AlertData
) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // Only finger-up events are checked. Every path returns false, so the touch is never
        // consumed and other handlers still receive it.
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Touches inside the dialog are ignored
            if (!(motionEvent.x > dialogView.width || motionEvent.x < 0f || motionEvent.y > dialogView.height || motionEvent.y < 0f)) {
                return false
            }
            // Outside touches count down; the last one dismisses the dialog
            if (count.element == 1) {
                AnalyticsEvents2.trackLocationHomePromptTapped(alertData.type, "dismiss")
                if (dialog != null && dialog.isShowing && !ActivityUtils.isActivityInvalid(
                        fragment.activity
                    )
                ) {
                    dialog.dismiss()
                }
            } else {
                count.element = count.element - 1
            }
            return false
        }
        return false
    }
}
