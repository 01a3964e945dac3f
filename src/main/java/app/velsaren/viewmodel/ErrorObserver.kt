/*
 * Any change to failed, true or false, clears loading and shows the generic error string; the cast
 * value is not otherwise used.
 */
package app.velsaren.viewmodel

import app.payments.databinding2.StringIds
import androidx.lifecycle.Observer

class ErrorObserver(private val viewModel: AddVPAViewModel) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val value = o as Boolean?
        viewModel.loading.value = false
        viewModel.errorMessage.value = viewModel.resources.getString(StringIds.renamedsomething_went_wrong_generic)
    }
}
