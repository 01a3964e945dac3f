/*
 * Exception handler for cart coroutines: a superseded call is ignored, and any other error is
 * logged and switches the repository to a retry state.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import app.dine.suborder.cart.presenter.CartViewState
import com.zomato.commons.logging.ZCrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines look a handler up under CoroutineExceptionHandler.Key, so that is the key it must be
 * given.
 */
class RefreshPageExceptionHandler(key: CoroutineContext.Key<*>, private val viewModel: DineSuborderCartViewModelImpl) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if(exception !is DineSuborderNewUserInteractionException) {
            ZCrashLogger.logExceptionAsync(exception)
            // Tapping retry calls onCartUpdated on the view model.
            viewModel.repository.handleActionError(CartViewState.RetryState(retryClickHandler = {
                viewModel.onCartUpdated()
            }))
        }
    }
}
