/*
 * Contract for the ad data layer: fetchAd starts a request whose outcome implementations post to
 * adState, and toUniversalRvData turns snippet items into list rows.
 */
package app.talratec.contract

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface TalraTecDataSource {
    val adState: MutableLiveData<Resource<TalraTecResponse>>

    fun fetchAd(pageType: String?, resId: String)
    fun toUniversalRvData(items: List<SnippetResponseData>?): List<UniversalRvData>
}
