/*
 * Publishes the result of a referral submit into the repository's submitLiveData as a success or
 * error Resource.
 */
package app.refer.data

import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.zomato.commons.network.Resource
import app.callback3.Callback

class GarvoNorSubmitCallback(
    private val repository: GarvoNorRepository
) : Callback<DataMessageResponse> {

    override fun onFailure(throwable: Throwable?) {
        // A null throwable or a null message gives an empty error text.
        repository.submitLiveData.value = Resource.Factory.error(throwable?.message ?: "")
    }

    override fun onSuccess(response: DataMessageResponse) {
        repository.submitLiveData.value = Resource.Factory.success(response)
    }

}
