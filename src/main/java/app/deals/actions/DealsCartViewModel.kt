/*
 * Exposes a deals page to the UI by deriving LiveData from the repository's pageData and
 * errorMessage, and sends deal unlock requests. A MediatorLiveData observes pageData through
 * ResourceObserver, which reposts the shared overlayData for each status. Map transformations turn
 * the same stream into tab titles, restaurant header info and the click action of a pending deal.
 * pendingDealId has to be set before the successful page that should yield its click action, and
 * it is cleared once matched. onCleared cancels the page and unlock calls still held by the
 * repository.
 */
package app.deals.actions

import androidx.lifecycle.Transformations
import androidx.lifecycle.LiveData
import app.deals.unlock.DealsPageData
import app.deals.unlock.DealsUnlockViewModel
import app.deals.unlock.UnlockCallback
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.application.zomato.deals.dealsCart.data.DealNextPageActionData
import com.application.zomato.deals.dealsCart.data.UnlockDealResponse
import com.application.zomato.deals.dealsListing.data.DealsCardNetworkDataType1
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderData
import com.library.zomato.ordering.restaurant.data.RestaurantInfoData
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import okhttp3.MultipartBody
import retrofit2.Call

class DealsCartViewModel(val repository: DealsUnlockViewModel) : ViewModel() {
    /**
     * One-shot overlay updates posted from the tabTitles mapping: a progress overlay while the
     * data reports loading == true, and null once loading == false.
     */
    val overlayEvent = SingleLiveEvent<CyraVioData>()
    /**
     * ResourceObserver mutates and reposts this single instance, so observers get the same object
     * every time, and fields set in one branch are not reset by another.
     */
    val overlayData = CyraVioData()
    val overlayLiveData = MediatorLiveData<CyraVioData>()
    val tabTitles: LiveData<List<String?>?>
    val restaurantInfo: LiveData<RestaurantBasicInfoRendererData?>
    val refreshEvent: SingleLiveEvent<Void?>
    val clickAction: LiveData<ActionItemData?>
    /**
     * Deal id whose card click action clickAction should emit on the next successful page; it is
     * reset to empty after a match.
     */
    var pendingDealId = ""
    val errorMessage: LiveData<String?>

    // Builds the header info from the first restaurant header item found in the page sections
    object RestaurantInfoMapper : Function1<Resource<DealsPageData>, RestaurantBasicInfoRendererData?> {
        // Returns null unless the status is SUCCESS. Otherwise it scans sections in order and
        // returns at the first TYPE_RES_HEADER item that casts to RestaurantHeaderData; an item
        // that fails the cast is skipped.
        override fun invoke(resource: Resource<DealsPageData>): RestaurantBasicInfoRendererData? {
            var resultData: RestaurantBasicInfoRendererData? = null
            if (resource.status != Resource.Status.SUCCESS) {
                return null
            }
            resource.data?.sections?.forEach { section ->
                section?.sectionItems?.forEach { sectionItem ->
                    if (sectionItem.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RES_HEADER.type) {
                        val item = sectionItem as? RestaurantHeaderData
                        item?.let {
                            resultData =  RestaurantBasicInfoRendererData(RestaurantInfoData(it))

                            // Only a header in a "RES_INFO" section gets this: its link button
                            // receives an action carrying the first "RES_IMAGE_MENU" section, or
                            // null if there is none.
                            if (section.sectionType == "RES_INFO") {
                                resultData?.let {
                                    val extraData = it.restaurantBasicInfoData?.headerData?.data
                                    extraData?.linkButtonData?.let { button ->
                                        button.clickAction = ActionItemData(null, resource.data?.sections?.firstOrNull { it?.sectionType == "RES_IMAGE_MENU" }, 8)
                                    }
                                }
                            }
                            return resultData
                        }
                    }
                }
            }
            // Reached only when no usable header item exists, so the result is still null.
            return resultData
        }
    }

    /**
     * Cancels both in-flight repository calls so neither keeps running after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        repository.pageCall?.cancel()
        repository.unlockCall?.cancel()
    }

    /**
     * Refetches with the current params merged with the filters; the result arrives through
     * pageData, which drives every mapped LiveData here.
     */
    fun applyFilters(filterHashMap: HashMap<String, String>?) {
        repository.fetchPage(repository.copyParams(filterHashMap))
    }

    /**
     * Branches on the status ordinal, setting overlay types 0, 1 or 2 on the shared overlayData
     * and posting it. Branch 1 sets the ncv type to 1 when the network is available and to 0 when
     * it is not, and attaches a RetryClickListener. Any other ordinal posts nothing.
     */
    class ResourceObserver(private val overlayLiveData: MediatorLiveData<CyraVioData>, val viewModel: DealsCartViewModel) : Observer<Resource<DealsPageData>> {
        override fun onChanged(resource: Resource<DealsPageData>) {
            when (resource.status.ordinal) {
                0 -> {
                    viewModel.overlayData.setOverlayType(0)
                    overlayLiveData.postValue(viewModel.overlayData)
                    return
                }
                1 -> {
                    viewModel.overlayData.setOverlayType(1)
                    viewModel.overlayData.setSizeType(1)
                    viewModel.overlayData.setNcvType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                    viewModel.overlayData.setNcvRefreshClickListener(RetryClickListener(this@ResourceObserver))
                    overlayLiveData.postValue(viewModel.overlayData)
                    return
                }
                2 -> {
                    viewModel.overlayData.setOverlayType(2)
                    viewModel.overlayData.setProgressBarType(1)
                    viewModel.overlayData.setSizeType(1)
                    overlayLiveData.postValue(viewModel.overlayData)
                    return
                }
                else -> return
            }
        }
    }

    /**
     * Identity mapping, so errorMessage mirrors repository.errorMessage as a separate LiveData.
     */
    object StringMapper : Function1<String?, String?> {
        override fun invoke(str: String?): String? {
            return str
        }
    }

    init {
        // The mediator only forwards pageData to ResourceObserver while overlayLiveData itself has
        // an active observer.
        overlayLiveData.addSource(repository.pageData, ResourceObserver(overlayLiveData, this))
        // Yields null for non-success pages and while loading, posting a progress overlay event in
        // the loading case. Otherwise it clears the overlay event and yields one title per tab,
        // using "" for a missing title: tabs titled "Today" and null give ["Today", ""]. Null tabs
        // give an empty list.
        tabTitles = Transformations.map(repository.pageData) { resource ->
            if (resource?.status != Resource.Status.SUCCESS) {
                return@map null
            }
            // Only an explicit loading == false clears the overlay; a null loading flag leaves the
            // overlay event untouched.
            var loadingDone = false
            if (resource.data?.loading == true) {
                val overlayData = CyraVioData()
                overlayData.setOverlayType(2)
                overlayData.setProgressBarType(1)
                overlayData.setSizeType(1)
                overlayEvent.postValue(overlayData)
                return@map null
            }
            if (resource.data?.loading == false) {
                loadingDone = true
            }
            if (loadingDone) {
                overlayEvent.postValue(null)
            }
            if (resource.data?.tabs == null) {
                return@map emptyList<String>()
            }
            resource.data?.tabs?.map { tabData -> tabData.title?.text ?: "" }
        }

        restaurantInfo = Transformations.map(repository.pageData, RestaurantInfoMapper)


        // Shares the repository's unlockEvent object, so its posts reach this ViewModel's
        // observers directly.
        refreshEvent = repository.unlockEvent
        // Returns the click action of the deal card whose deal id is pending, and clears the pending id
        clickAction = Transformations.map(repository.pageData) { resource ->
            var clickAction: ActionItemData? = null
            if (resource?.status == Resource.Status.SUCCESS) {
                // Flattens the sections of all tabs into one item list. Each deal card uses its
                // button's action, or button2's action when the first button has none.
                val sectionItems = resource.data?.tabs?.mapNotNull { it?.sections }?.flatten()?.mapNotNull { it?.sectionItems }?.flatten()
                search@ for (item in sectionItems.orEmpty()) {
                    if (item is DealsCardNetworkDataType1) {
                        val itemClickAction = item.button?.clickAction ?: item.button2?.clickAction
                        val clickActionData = itemClickAction?.actionData as? DealNextPageActionData
                        if (clickActionData != null && clickActionData.dealId == pendingDealId) {
                            // Clearing the id means a later page reload does not emit the same
                            // action again; this runs only while clickAction is observed, because
                            // map is lazy.
                            pendingDealId = ""
                            clickAction = itemClickAction
                            break@search
                        }
                    }
                }
            }
            clickAction
        }

        errorMessage = Transformations.map(repository.errorMessage, StringMapper)
    }

    /**
     * Sends the deal's unlock request (a form of res_id, deal_id and auto_unlock); UnlockCallback
     * reloads the page as redeemed or shows the error. A newer request cancels the one in flight.
     */
    fun unlockDeal(resId: Int, dealId: String, autoUnlock: Boolean) {
        // Booleans go out as "1" or "0" and ids as decimal text; for example, resId 15 is sent as
        // "15".
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("res_id", resId.toString())
            .addFormDataPart("deal_id", dealId)
            .addFormDataPart("auto_unlock", if (autoUnlock) "1" else "0")
            .build()
        repository.unlockCall?.cancel()
        @Suppress("UNCHECKED_CAST")
        repository.unlockCall = repository.repository.redeemDeal(body) as Call<UnlockDealResponse>
        repository.unlockCall?.enqueue(UnlockCallback(repository))
    }
}
