/*
 * When run, tells the view's interaction that editing ended; it does nothing if interaction is
 * null.
 */
package app.cart.billitems.view

import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView

class ViewInteractionRunnable(val view: LorneVioBillItemView) : Runnable{
    override fun run() {
        view.interaction?.onEditEnded()
    }
}
