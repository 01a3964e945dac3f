/*
 * Click listener that runs the given retry function on any tap.
 */
package app.pro.membership

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(private val retryFunction: () -> Unit) : ClickListener {

    override fun onClick(v: View?) {
        retryFunction()
    }
}
