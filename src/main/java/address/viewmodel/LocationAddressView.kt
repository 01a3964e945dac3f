package address.viewmodel

import analytics.SingleEvent
import analytics.SingleLiveEvent
import android.location.Location
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Screen contract for entering an address, sharing the loading, address-field and tag callbacks
 * with the map picker.
 */
interface LocationAddressView :
    LoadingView,
    AddressFieldViewModel.ViewCallbacks,
    LocationTagViewModel.LocationTagInteraction {
    /**
     * Each action is wrapped in SingleEvent, and the wrapped item may be null.
     */
    val actionEvent: LiveData<SingleEvent<ActionItemData?>>
    val items: List<UniversalRvData>
    val loading: LiveData<Boolean>
    val networkError: LiveData<Boolean?>
    val visibility: LiveData<Int>
    val title: LiveData<String?>
    /**
     * Void can only hold null, so only the emission itself is meaningful.
     */
    val closeEvent: LiveData<Void?>
    val footerText: LiveData<String?>

    val searchConfigEventAlt: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    val addressResultEvent: SingleLiveEvent<AddressResultModel?>

    /**
     * Returns a Boolean result; isManuallyFetched tells the implementation how the input was
     * obtained.
     */
    fun updateAddress(initialInput: String, isManuallyFetched: Boolean): Boolean

    fun isLocationAvailable(): Boolean

    fun setLocation(location: Location)

    fun onBackPressed()
}
