/*
 * Singleton click listener whose click does nothing, though setting it still makes the view
 * clickable.
 */
package app.dine.suborder.cart.listeners

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // No-op
    }
}
