/*
 * Handles uncaught coroutine exceptions from the cart view model's work. It logs each exception,
 * clears the busy flag and hands the repository a fresh loaded state through its error path.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartViewModelImpl
import com.zomato.commons.logging.ZCrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SuborderCartExceptionHandler(private val viewModel: DineSuborderCartViewModelImpl) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The error path receives a LoadedState built with default arguments, not the current page
        // state.
        val initData = CartViewState.LoadedState()
        ZCrashLogger.logExceptionAsync(exception)
        // The busy flag is cleared before the repository is notified.
        viewModel.isBusy = false
        viewModel.repository.handleActionError(initData)
    }
}
