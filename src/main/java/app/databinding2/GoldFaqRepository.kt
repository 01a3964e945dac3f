/*
 * Loads gold FAQs for a country and publishes the state through one LiveData. It moves from
 * loading to success, or to error. fetchFaq reads countryId and faqId from the init model,
 * enqueues the FAQ request, and treats a missing or empty faq list the same as a network failure.
 * The error state carries no detail about its cause.
 */
package app.databinding2

import androidx.lifecycle.MutableLiveData
import gold.faq.GoldFaqRepository as GoldFaqDataSource
import app.gold.faq.GoldFaqResponse
import app.gold.faq.GoldFaqResponseContainer
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.application.zomato.red.screens.faq.data.GoldFaqInitModel
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoldFaqRepository(val initModel: GoldFaqInitModel?) : GoldFaqDataSource {
    /**
     * This single MutableLiveData is returned by getResource and updated by every fetchFaq call,
     * so observers see each fetch's states in turn.
     */
    val faqResource: MutableLiveData<Resource<GoldFaqResponse>> = MutableLiveData()

    override fun getResource() = faqResource

    override fun fetchFaq() {
        // A null initModel or a null countryId produces error straight away, without any network
        // call or loading state.
        if (initModel?.countryId == null) {
            faqResource.value = Resource.error()
            return
        }

        // Loading is published before the request is enqueued, so observers see it first.
        faqResource.value = Resource.loading()
        val galvotroApi = ApiClients.create(GalvotroApi::class.java)
        galvotroApi.getFaqs(initModel.countryId!!, initModel.faqId, NetworkUtils.getVersionMap())
            .enqueue(object : Callback<GoldFaqResponseContainer> {
                override fun onFailure(call: Call<GoldFaqResponseContainer>, t: Throwable) {
                    faqResource.value = Resource.error()
                }

                override fun onResponse(call: Call<GoldFaqResponseContainer>, response: Response<GoldFaqResponseContainer>) {
                    val faqResponse = response.body()?.response
                    // An unsuccessful HTTP reply usually has a null body, so it also ends here as
                    // an error rather than success.
                    if (faqResponse?.faqs.isNullOrEmpty()) {
                        // Calling onFailure directly reuses the single place that sets the error
                        // state.
                        onFailure(call, Throwable())
                    } else {
                        faqResource.value = Resource.success(faqResponse!!)
                    }
                }
            })
    }
}
