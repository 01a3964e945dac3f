package app.ui.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Scales the view down a little while it is pressed; clicks still reach it. */
@SuppressLint("ClickableViewAccessibility")
fun View.touchFeedbackWithScale() = setOnTouchListener(ScaleOnTouchListener)

/** Shrinks a pressed view to 95% and restores it on release or cancel. */
object ScaleOnTouchListener : View.OnTouchListener {
    private const val PRESSED_SCALE = 0.95f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return false
    }
}
