/*
 * Reacts to cart page load states. On success it runs the view model's success handling in the
 * view model's scope and then records load tracking once. On error it rebuilds the overlay and
 * posts it; on loading it reconfigures the same overlay before posting it. The view model's
 * overlayData is changed in place and reposted, so the live data receives one shared instance.
 */
package com.application.zomato.lorneVio.cartPage.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.application.zomato.lorneVio.LorneVioTrackingHelper
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status as ResourceStatus
import kotlinx.coroutines.launch

class ResourceObserver(val liveData: MutableLiveData<Any?>, val viewModel: LorneVioCartViewModelImpl): Observer<Resource<LorneVioCartPageData>> {
    override fun onChanged(resource: Resource<LorneVioCartPageData>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                viewModel.viewModelScope.launch {
                    viewModel.doStuffOnSuccess(resource.data)
                    // The cart load is tracked only once
                    if (!viewModel.overlayDismissed) {
                        // Set even when data or its tracking list is null, so such a success still
                        // uses up the single tracking chance.
                        viewModel.overlayDismissed = true
                        resource.data?.let {
                            it.trackingDataList?.let {
                                LorneVioTrackingHelper.trackCartLoadSuccess(
                                    viewModel.repository.getLocalCurrency(),
                                    viewModel.getSdkVersion(), it, resource.data?.cleverTapTrackingDataList)
                            }
                        }
                    }
                }
            }

            ResourceStatus.ERROR -> {
                viewModel.setupNcvOverlay()
                // postValue lets this run off the main thread; the value is delivered later on the
                // main thread.
                liveData.postValue(viewModel.overlayData)
            }

            ResourceStatus.LOADING -> {
                viewModel.overlayData.setOverlayType(2)
                viewModel.overlayData.setProgressBarType(1)
                viewModel.overlayData.setSizeType(1)
                liveData.postValue(viewModel.overlayData)
            }

            else -> {}
        }
    }
}
