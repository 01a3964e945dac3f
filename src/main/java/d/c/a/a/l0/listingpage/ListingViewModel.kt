/*
 * View model behind a listing page. It maps the repository's listing resource into page data and,
 * while doing so, pushes the overlay state, title, bottom button and mapped list items into their
 * own LiveData. User actions arrive through handleAction, which routes each known action either to
 * a LiveData the screen observes or to the repository, and retry asks the repository to load
 * again. pageData is built with Transformations.map, so all of these updates happen only while
 * something observes getPageLiveData.
 */
package d.c.a.a.l0.listingpage

import analytics.SingleEvent
import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.search.actions.SearchResultMapper
import app.generic.listing.model.DeleteIdProofActionData
import app.generic.listing.model.ValdaLorResponse
import app.generic.listing.repository.ValdaLorRepository
import app.network.util.NetworkUtils
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.OpenValdaLorPageAction
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ListingViewModel(
    private val repository: ValdaLorRepository,
) : ViewModel(), ListingActions {

    /**
     * Builds the view model with its repository and throws IllegalArgumentException for any other
     * requested class; the unchecked cast holds because isAssignableFrom has confirmed that T
     * accepts a ListingViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    class ListingViewModelFactory(
        private val valdaLorRepo: ValdaLorRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(ListingViewModel::class.java)) {
                ListingViewModel(valdaLorRepo) as T
            } else throw IllegalArgumentException("Unknown Class Name!")
        }
    }

    override fun getActionLiveData(): LiveData<ActionItemData> {
        return actionLiveData
    }

    /**
     * Taken directly from the repository, so actions it emits reach the screen without passing
     * through this class.
     */
    private val actionLiveData: LiveData<ActionItemData> = repository.actionLiveData
    private val items: MutableLiveData<List<UniversalRvData>> = MutableLiveData()
    val buttonData: MutableLiveData<ButtonData> = MutableLiveData()
    private val overlayData: MutableLiveData<CyraVioData> = MutableLiveData()

    private val listingCall: SingleLiveEvent<Pair<ApiCallActionData?, String?>> = SingleLiveEvent()
    private val alertData: MutableLiveData<SingleEvent<AlertActionData>> = MutableLiveData()
    /**
     * Built as a SingleLiveEvent but typed as MutableLiveData; handleAction posts true here for
     * the "dismiss_page" action type.
     */
    private val dismissData: MutableLiveData<SingleEvent<Boolean>> = SingleLiveEvent()

    private val alertDataLive: MutableLiveData<SingleEvent<AlertData>> = MutableLiveData()

    override fun getListingCallLiveData(): SingleLiveEvent<Pair<ApiCallActionData?, String?>> {
        return listingCall
    }

    override fun getButtonLiveData(): LiveData<ButtonData> {
        return buttonData
    }

    override fun getItemsLiveData(): LiveData<List<UniversalRvData>> {
        return items
    }

    override fun getPageLiveData(): LiveData<ValdaLorResponse> {
        return pageData
    }

    override fun getTitleLiveData(): LiveData<TextData> {
        return title
    }

    override fun getAlertLiveData(): LiveData<SingleEvent<AlertActionData>> {
        return alertData
    }

    /**
     * Both error overlay listeners end up here; the call only asks the repository to load the
     * listing again and returns nothing.
     */
    override fun retry() {
        repository.loadListing()
    }

    private val toastData: MutableLiveData<SingleEvent<String?>> = SingleLiveEvent()

    override fun getToastLiveData(): LiveData<SingleEvent<String?>> {
        return toastData
    }

    override fun getOverlayLiveData(): LiveData<CyraVioData> {
        return overlayData
    }

    override fun getDismissLiveData(): LiveData<SingleEvent<Boolean>> {
        return dismissData
    }

    override fun getAlertDataLiveData(): LiveData<SingleEvent<AlertData>> {
        return alertDataLive
    }

    private val title: MutableLiveData<TextData> = MutableLiveData()
    /**
     * Runs once for each emission of repository.listingLiveData while pageData has an active
     * observer, and every status replaces overlayData with a fresh CyraVioData.
     */
    private val pageData: LiveData<ValdaLorResponse> = Transformations.map(repository.listingLiveData) { listResource ->
        when (listResource.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS with null data updates nothing, not even the overlay. With data,
                // overlayType 0 is set, then the title from headerTitle, the bottom button and the
                // items are set.
                listResource.data?.let { data ->
                    val overlay = CyraVioData()
                    overlay.overlayType = 0
                    overlayData.value = overlay
                    title.value = data.headerTitle?.title
                    buttonData.value = data.bottomButton
                    val searchPageMapper = SearchResultMapper()
                    // The whole list is rebuilt from the response on each success, which replaces
                    // the previous items instead of appending to them.
                    items.value =  searchPageMapper.map(data, null)
                }
            }
            Resource.Status.ERROR -> {
                val overlay = CyraVioData()
                overlay.overlayType = 1
                // Example: an error while online gives ncvType 1 with NcvRefreshClickListener, and
                // an error while offline gives ncvType 0 with ErrorRefreshClickListener; both
                // cases get overlayType 1 and sizeType 5, and both listeners call retry.
                if (NetworkUtils.isNetworkAvailable()) {
                    overlay.ncvType = 1
                    overlay.ncvRefreshClickListener = NcvRefreshClickListener(this)
                } else {
                    overlay.ncvType = 0
                    overlay.ncvRefreshClickListener = ErrorRefreshClickListener(this)
                }
                overlay.sizeType = 5
                overlayData.value = overlay
            }
            Resource.Status.LOADING -> {
                val overlay = CyraVioData()
                // Loading sets the same overlayType as success but leaves the title, button and
                // items alone, so the previous content stays visible.
                overlay.overlayType = 0
                overlayData.value = overlay
            }
        }

        // On ERROR or LOADING the resource's data may be null, so observers of getPageLiveData can
        // receive null.
        return@map listResource.data
    }

    override fun handleCardAction(cardData: ZResCardBaseData?, actionItem: ActionItemData?) {
        // Card actions are not handled here.
    }

    /**
     * The "dismiss_page" action type is checked first, before actionData; otherwise the runtime
     * class of actionData picks the branch. Example: a null data gives a null actionType, so
     * control reaches the inner when with a null action and returns false.
     */
    override fun handleAction(data: ActionItemData?): Boolean {
        return when (data?.actionType) {
            "dismiss_page" -> {
                // postValue may be called from any thread and delivers later on the main thread.
                dismissData.postValue(SingleEvent(true))
                true
            }
            else -> {
                when (val action = data?.actionData) {
                    is OpenValdaLorPageAction -> {
                        listingCall.postValue(Pair(action.apiCallActionData, action.headerData?.title?.text))
                        true
                    }

                    is AlertActionData -> {
                        alertData.postValue(SingleEvent(action))
                        true
                    }
                    is DeleteIdProofActionData -> {
                        // Only hands postBackParams to the repository; this branch updates none of
                        // this class's LiveData.
                        repository.deleteDocument(action.postBackParams)
                        true
                    }
                    is AlertData -> {
                        // Unlike the postValue branches, this one and the toast branch set value
                        // directly, so they must run on the main thread.
                        alertDataLive.value = SingleEvent(action)
                        true
                    }
                    is ToastActionData -> {
                        toastData.value = SingleEvent(action.title?.text)
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }

    }
}
