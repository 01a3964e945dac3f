package app.restaurant.editorialreview.presenter

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of the merchant's accept or reject: a 2xx answer hands the action to the view's
 * showHeaderHeight, anything else to showHeaderWidth (the error).
 */
class MerchantActionCallback(val presenter: EditorialReviewPresenter, val action: Int) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        EditorialReviewPresenter.getView(presenter)?.showHeaderWidth(action)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            EditorialReviewPresenter.getView(presenter)?.showHeaderHeight(action)
        } else {
            EditorialReviewPresenter.getView(presenter)?.showHeaderWidth(action)
        }
    }
}
