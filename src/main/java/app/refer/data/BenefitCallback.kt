/*
 * Publishes the result of a benefits fetch into the repository's benefitLiveData as a success or
 * error Resource.
 */
package app.refer.data

import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorBenefitResponse
import com.zomato.commons.network.Resource
import app.callback3.Callback

class BenefitCallback(
    private val repository: GarvoNorRepository
) : Callback<GarvoNorBenefitResponse> {

    override fun onFailure(throwable: Throwable?) {
        // A null throwable or a null message gives an empty error text.
        repository.benefitLiveData.value = Resource.Factory.error(throwable?.message ?: "")
    }

    override fun onSuccess(response: GarvoNorBenefitResponse) {
        repository.benefitLiveData.value = Resource.Factory.success(response)
    }

}
