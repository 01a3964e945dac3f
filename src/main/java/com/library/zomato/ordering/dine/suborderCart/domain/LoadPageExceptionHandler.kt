/*
 * Coroutine exception handler for page loading: it logs the failure, then puts the repository into
 * a retry state whose action reruns onCartUpdated.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import app.dine.suborder.cart.presenter.CartViewState
import com.zomato.commons.logging.ZCrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadPageExceptionHandler(
    companion: CoroutineContext.Key<*>,
    private val viewModel: DineSuborderCartViewModelImpl
) : AbstractCoroutineContextElement(companion),
    CoroutineExceptionHandler {
    /**
     * The coroutine context argument is not consulted; every exception is handled the same way.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ZCrashLogger.e(exception)

        // Each time the retry action fires, it calls onCartUpdated on the same view model.
        viewModel.repository.handleActionError(CartViewState.RetryState {
            viewModel.onCartUpdated()
        })
    }
}
