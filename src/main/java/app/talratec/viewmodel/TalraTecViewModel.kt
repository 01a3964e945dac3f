/*
 * Maps a TalraTec data source's ad state into resource emissions for the ad screen and caches each
 * successful payload. Snippet clicks are later resolved against that cached payload. Fetch
 * requests go to the repository, while progress and restaurant clicks go to the Interaction host.
 * The view model registers a weak callback with OrderActions when it is created and removes one in
 * onCleared.
 */
package app.talratec.viewmodel

import androidx.lifecycle.Transformations
import androidx.lifecycle.LiveData
import app.order.actions.OrderActions
import app.talratec.WeakViewModelCallback
import app.talratec.contract.TalraTecDataSource
import app.talratec.contract.TalraTecViewModel as ITalraTecViewModel
import androidx.lifecycle.ViewModel as a0
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import app.kit.views.text.extensions.utils.ViewUtils2

class TalraTecViewModel(
    private val iFullPageAdsRepo: TalraTecDataSource, private val interaction: Interaction): a0(), ITalraTecViewModel {

    init {
        OrderActions.addListener(WeakViewModelCallback(this))
    }

    /**
     * Set by success emissions, which run only while adLiveData is observed, or by setAdResponse.
     * onImageTextType31Click reads it.
     */
    private var response: TalraTecResponse? = null

    /**
     * A success with null data becomes an error with an empty message. Loading and error states
     * are passed on without data.
     */
    private val talraTecLiveData: LiveData<Resource<TalraTecResponse>> = Transformations.map(iFullPageAdsRepo.adState) {
        when (it.status) {
            Resource.Status.SUCCESS -> it.data?.let{
                response = it
                Resource.success(it)
            } ?: Resource.error("", null)
            Resource.Status.LOADING -> Resource.loading()
            Resource.Status.ERROR -> Resource.error()
        }
    }

    override val adLiveData: LiveData<Resource<TalraTecResponse>> get() = talraTecLiveData

    override fun fetchAd(pageType: String?, resId: String) = iFullPageAdsRepo.fetchAd(pageType,resId)

    override fun onNetworkResult(isShowing: Boolean, size: Int) = interaction.showProgress(isShowing, size)

    override fun setAdResponse(response: TalraTecResponse?) {
        this.response = response
    }

    override fun onCardClick(data: V2RestaurantCardDataType2?) = interaction.onRestaurantClicked(data)

    override fun onCleared() {
        super.onCleared()
        // Removes a newly built WeakViewModelCallback, so this relies on that class's equality
        // matching the instance added in init.
        OrderActions.listeners.remove(WeakViewModelCallback(this))
    }

    override fun onImageTextType31Click(imageTextSnippetDataType31: ImageTextSnippetDataType31?) {
        // Folds over all items; the first list starting with a type-31 snippet that holds the
        // clicked snippet wins, else the last such list, giving its non-empty image urls and the
        // clicked snippet's index among them.
        var images = response?.response?.fpaAdData?.items?.foldIndexed(kotlin.Pair<List<String>?, Int>(null, Int.MIN_VALUE), fun(_, acc, item): Pair<List<String>?, Int> {
            return (item.snippetData as? SnippetItemListResponse<*>)?.itemList?.takeIf { acc.second < 0 && ViewUtils2.getSafely(it, 0) is ImageTextSnippetDataType31 }?.let{ itemList ->
                val withUrl = itemList.filter { ((it as ImageTextSnippetDataType31).imageData?.url?.length ?: 0) > 0 }
                acc.copy(first = withUrl.map { (it as ImageTextSnippetDataType31).imageData?.url!! }, second = withUrl.indexOf(imageTextSnippetDataType31))
            } ?: acc
        })
        // The callback is skipped for a null response, when no list matched (MIN_VALUE), when the
        // clicked item was not found (-1), or when no urls were collected.
        if(images?.second != Int.MIN_VALUE && images?.second != -1 && !(images?.first.isNullOrEmpty())){
                interaction.onImagesSelected(images?.first!!,images?.second!!)
        }
    }

    /**
     * Host callbacks that receive progress, restaurant clicks and image selections from the view
     * model.
     */
    interface Interaction{
        fun showProgress(isShowing: Boolean, size: Int)
        fun onRestaurantClicked(data: V2RestaurantCardDataType2?)
        fun onImagesSelected(images : List<String>, pos : Int)
    }
}
