/*
 * Value listener that tells the SSL error handler, if any, to proceed, ignoring the value.
 */
package edition.kycwebview

import android.webkit.SslErrorHandler
import app.callbacks3.ValueListener

class SslProceedCallback(private val handler: SslErrorHandler?) : ValueListener {

    override fun onValue(value: Any?) {
        handler?.proceed()
    }
}
