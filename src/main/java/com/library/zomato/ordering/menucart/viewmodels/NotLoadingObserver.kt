/*
 * Publishes true on the target only when the view model reports an empty cart and the observed
 * resource is null or not loading.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MediatorLiveData as p
import androidx.lifecycle.Observer as s
import com.zomato.commons.network.Resource

class NotLoadingObserver(
    private val target: p<Any?>,
    private val viewModel: CartFragmentViewModel
) : s<Any?> {

    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>?
        target.value = viewModel.isCartEmpty && resource?.status != Resource.Status.LOADING
    }
}
