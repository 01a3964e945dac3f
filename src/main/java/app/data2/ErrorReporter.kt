/*
 * NetworkTag whose error handler forwards each throwable to the asynchronous crash logger.
 */
package app.data2

import app.network2.NetworkTag
import com.zomato.commons.logging.ZCrashLogger

object ErrorReporter : NetworkTag {
    override fun handleError(e: Throwable) {
        ZCrashLogger.logExceptionAsync(e)
    }
}
