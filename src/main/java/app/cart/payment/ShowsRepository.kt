package app.cart.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.collections.data.CollectionItem
import app.info.data.SectionGroup
import com.application.zomato.galvotro.data.ShowsActivityIM
import com.application.zomato.galvotro.data.shows.ShowsResponse
import com.zomato.commons.network.LoadState
import galvotro.api.ShowsApi

/**
 * The shows page of an event (ShowsActivity): fetches the shows of the screen's event and type and keeps the
 * page's sections, the collections row and its title until the next reload.
 */
class ShowsRepository(private val dataFetcher: ShowsApi, private val initModel: ShowsActivityIM) : ModelView {

    private val loadState = MutableLiveData<LoadState>()
    private var response: ShowsResponse? = null

    override fun reload() {
        loadState.value = LoadState.LOADING
        dataFetcher.fetchShows(initModel.eventId, initModel.type, object : Callback<ShowsResponse?> {
            override fun onSuccess(result: ShowsResponse?) {
                response = result
                loadState.value = LoadState.LOADED
            }

            override fun onFailure(throwable: Throwable?) {
                loadState.value = LoadState.FAILED
            }
        })
    }

    override fun getLoadState(): LiveData<LoadState> = loadState

    /** The title of the collections row. */
    override fun getHeader(): String = response?.collectionListContainer?.title.orEmpty()

    override fun getSectionItems(): List<CollectionItem> = response?.collectionListContainer?.collections ?: emptyList()

    override fun getPageItems(): List<SectionGroup> = response?.sectonList ?: emptyList()
}
