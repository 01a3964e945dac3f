/*
 * A click calls onInputTouched with 0, which equals MotionEvent.ACTION_DOWN, so it is handled like
 * the start of a touch.
 */
package app.cart.billitems.view

import android.view.View
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView

class ViewClickListener(val view: LorneVioBillItemView) : View.OnClickListener{
    override fun onClick(v: View?) {
        view.onInputTouched(0)
    }
}
