/*
 * Declares the view model contract for the location search screen. It exposes observable streams
 * for suggestions, footer, location, address, messages and loading state, plus commands to search,
 * save, retry and dismiss. Because it extends LocationAdapter.Listener, it also receives the
 * list's row clicks. The observers in this package read its streams and call back into it, for
 * example with saved addresses and the search view's collapsed state.
 */
package app.location.search.listeners

import android.location.Location
import androidx.lifecycle.LiveData
import app.address.model.MapFooterData
import location.search.adapter.LocationAdapter
import analytics.SingleLiveEvent
import app.recyclerview.core.TypedItem
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.zomato.commons.network.LoadState
import com.zomato.ui.lib.data.button.ButtonData

interface LocationSearchViewModel2 : LocationAdapter.Listener {

    val tag: String

    fun getQuery(): String?

    val suggestions: LiveData<List<TypedItem>>

    val selectedItem: LiveData<TypedItem?>

    val footerData: LiveData<FooterData?>

    val sourceId: String

    val locationHeader: LiveData<MapFooterData?>

    val locationEvent: SingleLiveEvent<ZomatoLocation?>

    val locationTitles: LiveData<Pair<String, String>?>

    val buttonData: LiveData<ButtonData?>

    val messageData: LiveData<MessageData?>

    val showProgress: SingleLiveEvent<Boolean?>

    val bottomMessage: LiveData<MessageData?>

    val loadingEvent: SingleLiveEvent<Boolean?>

    val errorEvent: SingleLiveEvent<String?>

    val retryEvent: SingleLiveEvent<Void>

    val isAddressSaved: SingleLiveEvent<Boolean>

    /**
     * Each pair holds a location and a result type. ResultObserver picks the branch by the type's
     * declaration order: the first type shows the location and the second selects it.
     */
    val locationResult: SingleLiveEvent<Pair<ZomatoLocation, ResultType>?>

    fun getAddressTypeIndex(isEditableLocation: Boolean, tag: String?): Int?

    val confirmInitEvent: SingleLiveEvent<ConfirmLocationFragment.InitModel>

    fun isProcessing(): Boolean

    val confirmInitResult: SingleLiveEvent<ConfirmLocationFragment.InitModel>

    val confirmLocationWithLocation: SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location?>?>

    fun setCurrentLocation(loc: Location?, isAutoFetch: Boolean)

    fun observeAddressResult(): SingleLiveEvent<Pair<AddressResultModel, ResultType>?>

    /**
     * ConfirmLocationObserver calls this with whether the search view is collapsed, whether a user
     * location was found, and that location or null.
     */
    fun showLocation(isCollapsed: Boolean, hasCachedLocation: Boolean, loc: Location?)

    val loadStateLiveData: LiveData<Pair<Int, LoadState>?>?

    fun updateLoadState(loadState: LoadState?, loadingType: Int)

    fun searchLocations(searchQuery: String?)

    /**
     * Receives each non-null address that reaches AddressObserver while its fragment is attached.
     */
    fun onAddressSaved(value: AddressResultModel?)

    /**
     * BackClickListener calls this before it hands back handling to the search view.
     */
    fun onDismiss()

    fun refreshLocation()

    fun onRetry()

    fun onSearchQueryChanged(text: String?)

    fun saveUserAddress(addressData: UserAddress)

}
