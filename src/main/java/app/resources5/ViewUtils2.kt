package app.resources5

import android.view.View
import app.resources2.touch.FeedbackTouchListener

/** View helpers of the menu screens. */
object ViewUtils2 {

    /** Gives the view the app's press feedback (its touch listener draws it half see-through while pressed). */
    @JvmStatic
    fun setupClickFeedback(view: View) {
        view.setOnTouchListener(FeedbackTouchListener(view))
    }
}
