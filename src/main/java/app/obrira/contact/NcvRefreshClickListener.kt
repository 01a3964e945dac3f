/*
 * Wraps a retry callback as a ClickListener and invokes it on each click, ignoring the view.
 */
package app.obrira.contact

import android.view.View
import app.callbacks3.ClickListener

class NcvRefreshClickListener(private val callback: () -> Unit) : ClickListener {
    override fun onClick(v: View?) {
        callback()
    }
}
