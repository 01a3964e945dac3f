/*
 * Acts as a coroutine exception handler that hands each uncaught exception to the crash logger
 * instead of letting it propagate further.
 */
package app.pro.api

import com.zomato.commons.logging.ZCrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CrashLoggingHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ZCrashLogger.e(exception)
        }
    }
