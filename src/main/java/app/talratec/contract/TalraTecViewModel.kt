/*
 * Ad view model contract: it exposes load state as LiveData, starts fetches, accepts a response
 * directly and takes success flags with request codes, as WeakViewModelCallback sends; it also
 * handles snippet clicks.
 */
package app.talratec.contract

import androidx.lifecycle.LiveData
import app.ui.snippets.ImageTextType31ClickListener
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.ZV2RestaurantCardType2

interface TalraTecViewModel : ZV2RestaurantCardType2.Interaction, ImageTextType31ClickListener {

    val adLiveData: LiveData<Resource<TalraTecResponse>>

    fun fetchAd(pageType: String?, resId: String)

    fun onNetworkResult(success: Boolean, reqCode: Int)

    fun setAdResponse(res: TalraTecResponse?)
}
