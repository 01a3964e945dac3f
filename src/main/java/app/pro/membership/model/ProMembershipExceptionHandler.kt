/*
 * Catches uncaught coroutine exceptions and reports them to the view model's repository as a
 * snippet failure carrying the form data captured at construction.
 */
package app.pro.membership.model

import com.application.zomato.pro.membership.domain.ProMembershipViewModelImpl
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProMembershipExceptionHandler(
        private val viewModel: ProMembershipViewModelImpl,
        private val formData: ZFormSnippetDataType1?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The Throwable is wrapped in an Exception because every PageResult variant only accepts
        // Exception.
        viewModel.repo.showFailure(PageResult.SnippetFailure(Exception(exception), formData))
    }
}
