/*
 * Implements the ad data source. fetchAd goes through TalraTecFetcher, so a newer request cancels
 * an older one, and each outcome is stored in adState as a Resource, where observers such as
 * TalraTecObserver read it. toUniversalRvData hands snippet items to SnippetCurator.
 */
package app.talratec.repository

import androidx.lifecycle.MutableLiveData
import app.talratec.TalraTecFetcher
import app.talratec.contract.TalraTecDataSource
import app.network.call.ApiCallback
import app.snippets.curator.SnippetCurator
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import retrofit2.Call
import retrofit2.Response

class TalraTecRepository : TalraTecDataSource {

    override val adState = MutableLiveData<Resource<TalraTecResponse>>()

    override fun fetchAd(pageType: String?, resId: String) {
        TalraTecFetcher.fetch(pageType, resId, object : ApiCallback<TalraTecResponse>() {
            override fun onFailureImpl(call: Call<TalraTecResponse>, t: Throwable?) {
                // A failure with no throwable still yields an error, with an empty message.
                adState.value = Resource.error(t?.localizedMessage.orEmpty())
            }

            override fun onResponseImpl(call: Call<TalraTecResponse>, response: Response<TalraTecResponse>) {
                // A response without a body is reported as an error with a null message, never as
                // a success.
                response.body()?.let {
                    adState.value = Resource.success(it)
                } ?: run { adState.value = Resource.error(null) }
            }
        })
    }

    override fun toUniversalRvData(items: List<SnippetResponseData>?): List<UniversalRvData> {
        return SnippetCurator.curateSnippets(items, null)
    }
}
