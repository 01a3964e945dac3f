/*
 * Coroutine exception handler, registered under whatever context key it is given, whose only
 * reaction to an uncaught exception is printing its stack trace.
 */
package app.lornevio.cart.billing

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CartCoroutineExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
