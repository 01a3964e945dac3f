/*
 * Turns the reply to the order-completion request into a Resource on the repository's orderResult,
 * which the view model's orderStatusActive mapping reads. A reply counts as success only when the
 * HTTP status is successful and the body carries a non-null responseContainer.
 */
package app.topupwallet.callbacks

import app.api.model.ApiCallback
import retrofit2.Call
import retrofit2.Response
import payments.zomato.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject

internal class OrderCallback(private val repository: TopUpRepository) :
    ApiCallback<GSONGenericResponseObject.GsonGenericResponseContainer>() {

    override fun handleFailure(
        call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>,
        t: Throwable?
    ) {
        // The Throwable is dropped, so observers learn only that the call failed, not why.
        repository.orderResult.value = Resource.error<GSONGenericResponseObject>()
    }

    override fun handleResponse(
        call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>,
        response: Response<GSONGenericResponseObject.GsonGenericResponseContainer>
    ) {
        // A null body and a body without a container both end up as null here, so both reach the
        // error branch.
        val newGSONGenericResponseObject= response.body()?.responseContainer
        if (response.isSuccessful && newGSONGenericResponseObject != null) {
            repository.orderResult.value =
                Resource.success(newGSONGenericResponseObject)
        } else {
            repository.orderResult.value = Resource.error<GSONGenericResponseObject>()
        }
    }
}
