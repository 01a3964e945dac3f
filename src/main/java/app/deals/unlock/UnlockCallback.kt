/*
 * Handles the reply to an unlock request. Success fires unlockEvent and refetches the page, while
 * a false or missing status, or a failure that was not cancelled, goes to showUnlockError.
 */
package app.deals.unlock

import app.network.call.ApiCallback
import com.application.zomato.deals.dealsCart.data.UnlockDealResponse
import retrofit2.Call
import retrofit2.Response

class UnlockCallback(val viewModel: DealsUnlockViewModel) :
    ApiCallback<UnlockDealResponse>() {
    override fun onResponseImpl(
        call: Call<UnlockDealResponse>?,
        response: Response<UnlockDealResponse>
    ) {
        val unlockResponse = response.body()
        if (unlockResponse?.status == true) {
            viewModel.unlockEvent.value = null
            val params = HashMap<String, String>()
            params["redeemed"] = "1"
            // The refetch sends only redeemed=1, not the view model's saved params;
            // resumePendingFetch then sees fetchPending set and posts the old header as loading.
            viewModel.fetchPage(viewModel.copyParams(params))
            viewModel.resumePendingFetch()
        } else {
            viewModel.showUnlockError(unlockResponse?.message)
        }
    }

    override fun onFailureImpl(call: Call<UnlockDealResponse>?, t: Throwable?) {
        if (call?.isCanceled == true) {
            return
        }
        viewModel.showUnlockError(null)
    }
}
