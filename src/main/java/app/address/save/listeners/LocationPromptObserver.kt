/*
 * Forwards each non-null location prompt model to the confirm-location fragment's host so the host
 * can show the prompt. Nulls and a cleared host reference are ignored.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class LocationPromptObserver<T>(private val fragment: ConfirmLocationFragment) :
    Observer<UpdateLocationPromptFragment.LocationPromptInitModel?> {
    override fun onChanged(value: UpdateLocationPromptFragment.LocationPromptInitModel?) {
        value?.let { fragment.hostRef?.get()?.showLocationPrompt(it) }
    }
}
