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

/**
 * The search screen's view model contract. It also receives adapter clicks by extending the
 * adapter listener.
 */
interface LocationSearchViewModel2 : LocationAdapter.Listener {

    fun getTag(): String

    fun getQuery(): String?

    fun getSuggestions(): LiveData<List<TypedItem>>

    fun getSelectedItem(): LiveData<TypedItem?>

    fun getFooterData(): LiveData<FooterData?>

    fun getSourceId(): String

    fun getLocationHeader(): LiveData<MapFooterData?>

    /**
     * Single-shot events deliver each value once, which suits navigation and results that must not
     * replay.
     */
    fun getLocationEvent(): SingleLiveEvent<ZomatoLocation?>

    fun getLocationTitles(): LiveData<Pair<String, String>?>

    fun getButtonData(): LiveData<ButtonData?>

    fun getMessageData(): LiveData<MessageData?>

    fun getShowProgress(): SingleLiveEvent<Boolean?>

    fun getBottomMessage(): LiveData<MessageData?>

    fun getLoadingEvent(): SingleLiveEvent<Boolean?>

    fun getErrorEvent(): SingleLiveEvent<String?>

    fun getRetryEvent(): SingleLiveEvent<Void>

    fun getIsAddressSaved(): SingleLiveEvent<Boolean>

    fun getLocationResult(): SingleLiveEvent<Pair<ZomatoLocation, ResultType>?>

    /**
     * Returns null when no address type index applies.
     */
    fun getAddressTypeIndex(isEditableLocation: Boolean, tag: String?): Int?

    fun getConfirmInitModel(): SingleLiveEvent<ConfirmLocationFragment.InitModel>

    fun isProcessing(): Boolean

    fun getConfirmInitResult(): SingleLiveEvent<ConfirmLocationFragment.InitModel>

    fun getConfirmLocationWithLocation(): SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location?>?>

    fun setCurrentLocation(loc: Location?, isAutoFetch: Boolean)

    fun getAddressResult(): SingleLiveEvent<Pair<AddressResultModel, ResultType>?>

    fun showLocation(isCollapsed: Boolean, hasCachedLocation: Boolean, loc: Location?)

    /**
     * The pair is (loading type, state). Both the LiveData and its value may be null.
     */
    fun getLoadStateLiveData(): LiveData<Pair<Int, LoadState>?>?

    fun updateLoadState(loadState: LoadState?, loadingType: Int)

    fun searchLocations(searchQuery: String?)

    fun onAddressSaved(value: AddressResultModel?)

    fun onDismiss()

    fun refreshLocation()

    fun onRetry()

    fun onSearchQueryChanged(text: String?)

    fun saveUserAddress(addressData: UserAddress?)

}
