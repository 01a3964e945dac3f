/*
 * Passes each touch's action code to onInputTouched and returns true, which consumes the event so
 * the view's own touch handling does not run.
 */
package app.cart.billitems.view

import android.view.MotionEvent
import android.view.View
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView

class TouchListener(val view: LorneVioBillItemView) : View.OnTouchListener{
    override fun onTouch(
        v: View?,
        event: MotionEvent,
    ): Boolean {
        view.onInputTouched(event.action)
        return true
    }
}
