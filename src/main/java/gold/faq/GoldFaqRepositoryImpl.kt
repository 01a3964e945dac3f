/*
 * Loads FAQs for the city id and FAQ id in the init model, and publishes loading, success or error
 * through one MutableLiveData. fetchFaq sets that value directly, so it must be called on the main
 * thread.
 */
package gold.faq

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.red.network.RedApiService
import app.gold.faq.GoldFaqResponse
import app.gold.faq.GoldFaqResponseContainer
import com.application.zomato.red.screens.faq.data.GoldFaqInitModel
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoldFaqRepositoryImpl(val initModel: GoldFaqInitModel?) : GoldFaqRepository {

    private val resource: MutableLiveData<Resource<GoldFaqResponse>> = MutableLiveData()

    override fun getResource(): MutableLiveData<Resource<GoldFaqResponse>> = resource

    override fun fetchFaq() {
        // Without an init model no request is made, and observers get an error straight away.
        if (initModel == null) {
            resource.value = Resource.error()
            return
        }
        resource.value = Resource.loading()

        val apiService = ApiClients.create(RedApiService::class.java)
        apiService.fetchFaqs(
            initModel.cityId,
            initModel.faqId,
            NetworkUtils.getLanguageParams()
        ).enqueue(object : Callback<GoldFaqResponseContainer?> {
            override fun onResponse(
                call: Call<GoldFaqResponseContainer?>,
                response: Response<GoldFaqResponseContainer?>
            ) {
                // Success needs a body, a nested response and a non-empty faqs list. An empty faqs
                // list, or the null body of an HTTP error, falls through to onFailure.
                response.body()?.let { body ->
                    body.response?.let { faqResponse ->
                        if (faqResponse.faqs?.isNotEmpty() == true) {
                            resource.value = Resource.success(faqResponse)
                            return
                        }
                    }
                }
                // A missing or empty FAQ list is reported as a failure.
                onFailure(call, Throwable())
            }

            // Network errors and invalid responses both end here; the throwable is not used.
            override fun onFailure(call: Call<GoldFaqResponseContainer?>, t: Throwable) {
                resource.value = Resource.error()
            }
        })
    }
}
