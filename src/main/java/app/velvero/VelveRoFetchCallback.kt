/*
 * Writes the fetch result into the view model. On failure it records connectivity in
 * noInternetLiveData and sets the state to ERROR. On a response it publishes the details and sets
 * LOADED.
 */
package app.velvero

import app.network.call.ApiCallback
import app.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Response

class VelveRoFetchCallback(val viewModel: VelveRoViewModel) :
    ApiCallback<VelveRoResponse>() {

    override fun onFailureImpl(call: Call<VelveRoResponse>, t: Throwable) {
        // 0 when offline, 1 otherwise
        if (!NetworkUtils.isNetworkAvailable()) viewModel.noInternetLiveData.value = 0
        else viewModel.noInternetLiveData.value = 1

        viewModel.stateLiveData.value = VelveRoViewModel.ERROR
    }

    override fun onResponseImpl(call: Call<VelveRoResponse>, response: Response<VelveRoResponse>) {
        // Details are set before the state changes. A missing body gives null details but still
        // leads to LOADED.
        viewModel.detailsLiveData.value = response.body()?.details
        viewModel.stateLiveData.value = VelveRoViewModel.LOADED
    }
}
