/*
 * Adapts a plain Kotlin lambda to the ClickListener callback, ignoring the clicked view.
 */
package app.instructions.viewmodel

import android.view.View
import app.callbacks3.ClickListener

class ActionClickListener(val action: () -> Unit) : ClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
