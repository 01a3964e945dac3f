/*
 * Holds the support topics fetcher together with the shared LiveData that callbacks write fetch
 * states into and SupportViewModel observes.
 */
package app.support.faq

import androidx.lifecycle.MutableLiveData
import app.support.service.SupportTopicsRepository
import app.support.service.response.SupportTopicsResponse
import com.zomato.commons.network.Resource

class SupportRepository(val supportDataFetcher: SupportTopicsRepository) {

    val liveResult = MutableLiveData<Resource<SupportTopicsResponse>>()
}
