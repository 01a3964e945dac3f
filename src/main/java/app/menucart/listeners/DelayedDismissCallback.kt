/*
 * When the item action fires, posts a dismissal of the alert dialog through the given view so it
 * runs 200 milliseconds later on that view's message queue.
 */
package app.menucart.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog as g

class DelayedDismissCallback(
    private val view: View,
    private val dialog: g
) : ItemViewHolder.ItemActionCallback {

    override fun onAction() {
        view.postDelayed({ dialog.dismiss() }, 200)
    }
}
