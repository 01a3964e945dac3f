/*
 * Writes a fetch outcome into a FetchViewModel's status and data LiveData.
 */
package app.elsavo.viewmodel

import app.callback3.Callback
import com.zomato.commons.network.Resource

class FetchCallback<T>(
    val viewModel: FetchViewModel<T>,
) : Callback<T> {
    override fun onFailure(throwable: Throwable?) {
        // setValue must be called on the main thread, so fetchers must call back there.
        viewModel.statusLiveData?.value = Resource.Status.ERROR
    }

    override fun onSuccess(data: T) {
        viewModel.statusLiveData?.value = Resource.Status.SUCCESS
        viewModel.liveData?.value = data
    }
}
