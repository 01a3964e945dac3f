/*
 * Treats a short press on the showcase view as a click. A press records the time, and a release
 * within 200 ms reports the snippet's own click action, not the button's, tracks the click, then
 * clears the press time.
 */
package app.obdetor

import android.view.MotionEvent
import android.view.View

class ShowcaseTouchListener(

    private val viewHolder: ObdeTorViewHolder,
    private val pressTime: Long?

) : View.OnTouchListener {
    /**
     * Copied into a var so each press can overwrite it.
     */
    private var pressTime1: Long? = pressTime

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> pressTime1 = System.currentTimeMillis()
            MotionEvent.ACTION_UP -> {
                // A release within 200 ms of the press counts as a click
                if ((System.currentTimeMillis() - (pressTime1 ?: -200L)) < 200
                ) {

                    viewHolder.listener?.get()?.onObdeTorButtonClicked(viewHolder
                        .snippetData?.clickAction, viewHolder.snippetData)
                    ObdeTorViewHolder.trackObdeTorClick(viewHolder)
                    pressTime1 = null
                }
            }
            else -> {
            }
        }
        // Every event is consumed, including those that are not clicks.
        return true
    }

}
