/*
 * Declares the contract between the location search screen and its view model. The screen observes
 * the LiveData getters and properties for search text, errors, buttons, saved addresses, the
 * selected item, load state, countries and header data. It reads plain getters such as the search
 * hint, result type and starter config, and reports user actions back through the on-prefixed
 * callbacks, onRetry and setListPosition. Checks such as isAddressFlow and isLocationFlow let the
 * screen switch between address and location behaviour. The interface also extends OrderListener,
 * so an implementation must handle those callbacks too.
 */
package app.client.ordering.lib.location.picker.presenter

import androidx.lifecycle.LiveData
import app.address.model.MapFooterData
import app.order.actions.OrderListener
import app.location.search.presenter.LocationSearchResult
import analytics.SingleLiveEvent
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.CountryModel
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.recyclerview.data.LocationItemData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.button.ButtonData

interface LocationSearchViewModel2 : OrderListener {

    fun getSearchText(): SingleLiveEvent<String>

    fun getSearchHint(): String

    fun getErrorMessage(): LiveData<MessageData?>

    fun getButtonData(): LiveData<ButtonData?>

    fun getMessageData(): LiveData<MessageData?>

    val loadState: LiveData<Pair<Int, LoadState>>

    fun getSavedAddresses(): LiveData<List<UserAddress>>

    fun getSelectedItem(): LiveData<LocationItemData>

    fun getPendingLocation(): LiveData<LocationSearchResult>

    val footerData: LiveData<FooterData>

    fun getCountries(): LiveData<Resource<List<CountryModel>>>

    fun getTitleAndSubtitle(): LiveData<Pair<String, String>?>

    fun getHeaderState(): LiveData<MapFooterData?>

    fun getSelectedCity(): String?

    fun getSubtitle(): String?

    fun getResId(): Int?

    val starterConfig: LocationSearchActivityStarterConfig

    fun getResultType(): ResultType

    fun isAddressFlow(): Boolean

    fun isLocationFlow(): Boolean

    fun isFooterVisible(): Boolean

    fun isSearchActive(): Boolean

    fun isLocationAllowed(location: ZomatoLocation): Boolean

    fun canShowSuggestions(): Boolean

    fun onLocationItemClicked(position: LocationItemData)

    fun onAddressResultSelected(addressResultModel: AddressResultModel)

    fun onQueryChanged(query: String)

    /**
     * Suspending, so it can only be called from a coroutine or another suspend function, unlike
     * every other member declared here.
     */
    suspend fun refreshLocations()

    fun onRetry()

    fun isDataLoaded(): Boolean

    fun setListPosition(position: Int)

    fun onScreenClosed()

}
