/*
 * Same shape as ActionClickListener: runs the given lambda on every click, whatever view is
 * passed.
 */
package app.instructions.viewmodel

import android.view.View
import app.callbacks3.ClickListener

class InvokeClickListener(val action: () -> Unit) : ClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
