/*
 * Models page failures as a closed set of variants that each carry an Exception; two also carry
 * the form data in effect when the failure occurred, and one carries a click handler to invoke on
 * retry.
 */
package app.pro.membership.model

import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1

sealed class PageResult(open val exception: java.lang.Exception) {
    class FormErrorFailure(override val exception: java.lang.Exception, val formData: ZFormSnippetDataType1?) : PageResult(exception)
    class SnippetFailure(override val exception: java.lang.Exception, val formData: ZFormSnippetDataType1?) : PageResult(exception)
    class RetryableFailure(override val exception: java.lang.Exception, val retryClickHandler: () -> Unit) : PageResult(exception)
}
