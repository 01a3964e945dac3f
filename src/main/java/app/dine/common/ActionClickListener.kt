/*
 * Adapts a Kotlin lambda to ClickListener, running it on every click whatever the view.
 */
package app.dine.common

import android.view.View
import app.callbacks3.ClickListener

class ActionClickListener(private val action: () -> Unit) : ClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
