/*
 * Coroutine exception handler that passes each uncaught exception it receives to the crash logger
 * and does nothing else.
 */
package app.cache2

import com.zomato.commons.logging.ZCrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CrashLoggingHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ZCrashLogger.e(exception)
    }
}
