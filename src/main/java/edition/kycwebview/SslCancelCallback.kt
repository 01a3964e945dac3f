/*
 * Value listener that ignores the value it receives, cancels the SSL error handler if one exists,
 * and finishes the activity.
 */
package edition.kycwebview

import android.webkit.SslErrorHandler
import app.callbacks3.ValueListener
import com.zomato.library.edition.kycwebview.EditionKYCWebViewActivity

class SslCancelCallback(
    private val activity: EditionKYCWebViewActivity,
    private val handler: SslErrorHandler?
) : ValueListener {

    override fun onValue(value: Any?) {
        handler?.cancel()
        activity.finish()
    }
}
