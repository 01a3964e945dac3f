/*
 * Adapts a plain callback to ClickListener and runs it on each click, whatever the view.
 */
package app.obrira.contact

import android.view.View
import app.callbacks3.ClickListener

class FallbackRefreshClickListener(private val callback: () -> Unit) : ClickListener {
    override fun onClick(v: View?) {
        callback()
    }
}
