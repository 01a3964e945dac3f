/*
 * Retrofit callback that feeds the thank-you request result into the view model. A non-null
 * response becomes the model, is tracked as a page view and is posted as content. A missing body
 * or response falls through to onFailure, which posts the empty-state list.
 */
package d.c.a.o0.goldthankyou

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoldThankYouCallback(val viewModel: GoldThankYouViewModel) : Callback<GoldThankYouModelContainer?> {
    override fun onResponse(call: Call<GoldThankYouModelContainer?>, response: Response<GoldThankYouModelContainer?>) {
        val body = response.body()
        if (body?.response != null) {
            viewModel.model = body.response
            viewModel.trackPageView(viewModel.model?.planText)
            viewModel.postContent(viewModel.buildContentList())
        } else {
            onFailure(call, Throwable())
        }
    }

    override fun onFailure(call: Call<GoldThankYouModelContainer?>, t: Throwable) {
        viewModel.postContent(viewModel.buildEmptyContentList())
    }
}
