package com.library.zomato.ordering.menucart.repo

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Like CoroutineErrorHandler, but non-cancellation failures go to postError with an empty
 * message (posted as the default error).
 */
class SecondaryErrorHandler(key: CoroutineContext.Key<*>, val impl: CartRepoImpl) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Cancelled jobs are skipped so that leaving the screen does not surface an error.
        if (exception !is CancellationException) {
            impl.postError("")
        }
    }
}
