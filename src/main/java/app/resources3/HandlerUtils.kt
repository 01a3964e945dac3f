/*
 * Builds a Handler whose messages are asynchronous, so sync barriers on the looper do not hold
 * them back.
 */
package app.resources3

import android.os.Build
import android.os.Handler
import android.os.Looper

internal object HandlerUtils {

    fun createHandler(looper: Looper): Handler {
        // API 28 and later expose Handler.createAsync publicly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(looper)
        } else {
            // Hidden async constructor: Handler(Looper, Handler.Callback, boolean)
            val constructor = Handler::class.java.getConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
            // The null callback means messages go to the Handler's own handleMessage.
            constructor.newInstance(looper, null, true)
        }
    }

}
