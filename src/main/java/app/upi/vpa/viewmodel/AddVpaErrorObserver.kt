/*
 * Reacts to any change of the repository's failure flag, even false or null, by clearing loading
 * and setting the generic error message.
 */
package app.upi.vpa.viewmodel

import app.databinding.payment.R
import app.resources3.ResourceUtils
import androidx.lifecycle.Observer

internal class AddVpaErrorObserver(private val viewModel: AddVpaViewModel) : Observer<Boolean?> {

    override fun onChanged(failure: Boolean?) {
        viewModel.loading.value = false
        viewModel.message.value = ResourceUtils.getString(R.string.something_went_wrong_generic)
    }
}
