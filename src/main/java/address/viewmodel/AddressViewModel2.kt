/*
 * Adapts a LocationSearchContract repository to the address screen. Repository LiveData is exposed
 * directly or mapped into flags, and field, tag, action and back-press callbacks become repository
 * calls. Save progress runs through loadingState, a mediator that merges the repository's save
 * load state with saveEnabledState and publishes the saved address as a one-off event. The init
 * block wires those sources and starts a forever observer, which onCleared removes after resetting
 * the repository.
 */
package address.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.address.save.LocationSearchContract
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import app.view.ids.StringRes
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.library.zomato.ordering.order.address.v2.models.LocationHeaderV2Data
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.zomato.commons.network.LoadState
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class AddressViewModel2(private val repo: LocationSearchContract) : ViewModel(), LocationAddressView {
    private val addressTextLiveData = repo.addressText
    override val titleText: LiveData<String?> = repo.headerTitle

    private val searchConfigLiveData: SingleLiveEvent<LocationSearchActivityStarterConfig?> = SingleLiveEvent()
    private val addressResultEventLiveData: SingleLiveEvent<AddressResultModel> = SingleLiveEvent()
    override val subtitleText: LiveData<String?> = repo.subtitle
    private val confirmEnabled: LiveData<Boolean> = repo.isButtonEnabled
    private val clearLiveData: SingleLiveEvent<Void> = SingleLiveEvent()
    private val actionItemLiveData: MediatorLiveData<SingleEvent<ActionItemData>> = MediatorLiveData()

    /**
     * loadingVisible and networkError both map repo.loadState, and each is true for one state
     * only, so any other state makes both false.
     */
    override val loadingVisible: LiveData<Boolean> = Transformations.map(repo.loadState) { it == LoadState.LOADING }

    override val networkError: LiveData<Boolean?> = Transformations.map(repo.loadState) { it == LoadState.FAILED }

    /**
     * Collapses a null saveEnabled value to false.
     */
    private val searchEnabled: LiveData<Boolean> = Transformations.map(repo.saveEnabled) { it == true }
    private var positionLiveData: MutableLiveData<Int> = MutableLiveData()

    override fun isLocationAvailable(): Boolean = false

    /**
     * Builds a new list on every read: a separator with zero side padding, a header item, then the
     * repository items in their order.
     */
    override val rvItems: MutableList<UniversalRvData>
        get() {
            val list = ArrayList<UniversalRvData>()
            val separatorItemData = SeparatorItemData()
            separatorItemData.sidePadding = 0
            list.add(separatorItemData)
            list.add(LocationHeaderV2Data())
            list.addAll(repo.getItems())
            return list
        }

    override fun setAddressTagSelected(tag: AddressTag?, selected: Boolean) {
        // A null tag returns before reaching the repository.
        repo.setAddressTag(tag ?: return, selected)
    }

    override fun setTagName(tagField: AddressTag, name: String?) {
        // A null name is stored as an empty tag text but passed unchanged to updateLocation.
        repo.setCustomTagText(tagField, name.orEmpty())
        // The edit paths here pass false as the last updateLocation argument, while
        // setAddressAlias and onFieldTextChanged pass true.
        repo.updateLocation("AddressAlias", name, false)
    }

    override fun setLocationFields(identifier: String, address: String?) {
        repo.setLocationFields(identifier, address)
    }

    override fun onFieldFocusChanged(field: String) {
        // Any field gaining focus makes the map interactive; the field name is not read.
        this.repo.setMapInteractive(true)
    }

    override fun setAddressAlias(tagName: String?) {
        repo.updateLocation("AddressAlias", tagName, true)
    }

    override fun onFieldTextEdited(field: String, newValue: String, oldValue: String) {
        repo.setAddressDetails(field, newValue)
        repo.updateLocation(field, newValue, false)
    }

    override fun onFieldTextChanged(field: String, newValue: String) {
        // The position is published before updateLocation is called, and it feeds
        // scrollToPosition.
        positionLiveData.value = repo.getPositionOf(field)
        repo.updateLocation(field, newValue, true)
    }

    /**
     * Returns true only for SAVE_ADDRESS and EDIT_LOCATION, both of which send a "click" search
     * query with the item flag. Any other type, or a null type, returns false without touching the
     * repository.
     */
    override fun handleActionClick(type: String?, item: Boolean): Boolean {
        if ("SAVE_ADDRESS" == type) {
            repo.setSearchVisible(true)
            repo.setSearchQuery("click", item)
            return true
        } else if ("EDIT_LOCATION" == type) {
            // Setting null still emits, and that emission reaches observers of hideKeyboardEvent.
            clearLiveData.value = null
            repo.setSearchQuery("click", item)
            return true
        }
        return false
    }

    fun onSearchConfigRequested() {
        searchConfigLiveData.value = repo.getSearchConfig()
    }

    override fun handleBackPress(): Boolean {
        // The repository is reset on every back press. The press is consumed only when the confirm
        // button is enabled, which hides search; otherwise the map becomes interactive and
        // returning false lets the caller handle the press.
        repo.reset()
        if (confirmEnabled.value == true) {
            repo.setSearchVisible(false)
            return true
        } else {
            repo.setMapInteractive(true)
        }
        return false
    }

    override fun saveAddress() {
        repo.submitLocation()
    }

    override val toastMessage: SingleLiveEvent<String> = SingleLiveEvent()
    override val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()

    override fun onMapInteractiveDisabled() {
        repo.setMapInteractive(false)
    }

    override var deviceLocation: Location? = null
        set(location) {
            // Stores the location and forwards it to the repository on every assignment, null
            // included.
            field = location
            repo.setDeviceLocation(location)
        }

    /** Hides the loader through saveEnabledState, which feeds loadingState. */
    override fun hideLoading() {
        saveEnabledState.value = false
    }

    override fun onCleared() {
        super.onCleared()
        repo.reset()
        // networkType was observed forever in init, so it must be removed here or it stays
        // attached after the view model is gone.
        networkType.removeObserver(observer)
    }

    /**
     * Declared before the init block because properties and init blocks run in declaration
     * order; moving it below would hand addSource a null observer.
     */
    private val actionItemObserver: Observer<ActionItemData?> = ActionItemObserver(actionItemLiveData, this)
    /**
     * Transformations.map runs only while observed, so the no-op observer added in init keeps this
     * mapping evaluated on each networkError change. It gives 1 when no network is available and 0
     * otherwise.
     */
    private val networkType: LiveData<Int?> = Transformations.map(networkError) { if (!NetworkUtils.isNetworkAvailable()) 1 else 0 }
    private val observer: Observer<Int?> = IntegerNoOpObserver()
    /**
     * Whichever source wrote last decides showButtonLoader.
     */
    private val loadingState: MediatorLiveData<Boolean> = MediatorLiveData()
    private val saveEnabledState: MutableLiveData<Boolean?> = MutableLiveData()
    override val showButtonLoader: LiveData<Boolean> get() {
        return loadingState
    }

    /**
     * The footer and the location tick share searchEnabled.
     */
    fun getFooter(): LiveData<Boolean> {
        return searchEnabled
    }

    override val showLocationTick: LiveData<Boolean> get() {
        return searchEnabled
    }

    override fun onHeaderClicked() {
        onSearchConfigRequested()
    }

    fun getAddressText(): LiveData<String?> {
        return addressTextLiveData
    }

    override val title: LiveData<String?> get() {
        return titleText
    }

    fun getSubtitle(): LiveData<String?> {
        return subtitleText
    }

    override val buttonState: LiveData<Boolean> get() {
        return confirmEnabled
    }

    override val actionItemEvent: LiveData<SingleEvent<ActionItemData>> get() {
        return actionItemLiveData
    }

    override val scrollToPosition: LiveData<Int> get() {
        return positionLiveData
    }

    override val savedAddress: SingleLiveEvent<AddressResultModel> get() {
        return addressResultEventLiveData
    }

    override val searchConfig: SingleLiveEvent<LocationSearchActivityStarterConfig?> get() {
        return searchConfigLiveData
    }

    override val hideKeyboardEvent: LiveData<Void> get() {
        return clearLiveData
    }

    override val footerText: LiveData<String?> get() {
        return resultText
    }

    /**
     * Declared before init so that init can set its text; footerText returns it.
     */
    private val resultText: MutableLiveData<String?> = MutableLiveData()

    init {
        // Repository action items pass through ActionItemObserver before they reach
        // actionItemEvent.
        actionItemLiveData.addSource(this.repo.actionItem, actionItemObserver)
        loadingState.addSource(this.repo.saveLoadState) { state ->
            // First state shows the loader, the second one delivers the saved address
            val loading = when (state?.ordinal) {
                0 -> true
                // For the second ordinal, the saved address is published to savedAddress before
                // loading turns false. A null state, or any ordinal past the second, hides the
                // loader.
                1 -> {
                    addressResultEventLiveData.value = this.repo.getAddressResult()
                    false
                }
                else -> false
            }
            loadingState.value = loading
        }
        loadingState.addSource(saveEnabledState) { value ->
            if (value != null) {
                loadingState.value = value
            }
        }
        networkType.observeForever(observer)
        resultText.value = ResourceUtils.getString(StringRes.enter_address_details)
    }

    class Factory(val addressRepo: LocationSearchContract) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // modelClass is ignored; an AddressViewModel2 is returned for any requested class.
            return AddressViewModel2(addressRepo) as T
        }
    }

    class ActionItemObserver(private val liveData: MediatorLiveData<SingleEvent<ActionItemData>>,
                             private val viewModel: AddressViewModel2) : Observer<ActionItemData?> {
        /**
         * Null items are dropped. Each non-null item first sends an "impression" search query and
         * is then wrapped in a new SingleEvent.
         */
        override fun onChanged(actionItemData: ActionItemData?) {
            if (actionItemData != null) {
                viewModel.repo.setSearchQuery("impression", true)
                liveData.value = SingleEvent<ActionItemData>(actionItemData)
            }
        }
    }

    class IntegerNoOpObserver : Observer<Int?> {
        override fun onChanged(t: Int?) { //no op
        }
    }
}
