/*
 * A coroutine exception handler for cart work. It prints each failure's stack trace and posts the
 * repo's temp cart error for every failure except a cancellation.
 */
package com.library.zomato.ordering.menucart.repo

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineContext.Key<*>, val impl: CartRepoImpl) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        if (exception !is CancellationException) {
            impl.onTempCartError()
        }
    }
}
