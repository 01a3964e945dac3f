/*
 * Click listener that invokes the supplied action on every tap.
 */
package app.pro.overlay

import android.view.View
import app.callbacks3.ClickListener

class ClickActionListener(
    private val action: () -> Unit
) : ClickListener {

    override fun onClick(v: View?) {
        action()
    }

}
