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
     * Each action is wrapped in SingleEvent.
     */
    val actionItemEvent: LiveData<SingleEvent<ActionItemData>>
    val rvItems: List<UniversalRvData>
    val showButtonLoader: LiveData<Boolean>
    val buttonState: LiveData<Boolean>
    val networkError: LiveData<Boolean?>
    val scrollToPosition: LiveData<Int>
    val title: LiveData<String?>
    /**
     * Void can only hold null, so only the emission itself is meaningful.
     */
    val hideKeyboardEvent: LiveData<Void>
    val footerText: LiveData<String?>

    val searchConfig: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    val savedAddress: SingleLiveEvent<AddressResultModel>

    /**
     * Returns whether the action type was handled; silentModeEnabled is passed on with it.
     */
    fun handleActionClick(type: String?, silentModeEnabled: Boolean): Boolean

    fun isLocationAvailable(): Boolean

    var deviceLocation: Location?

    /** Messages shown as short toasts: plain messages and error messages. */
    val toastMessage: LiveData<String>
    val errorMessage: LiveData<String>

    /** Returns true when the back press was consumed here (the search was hidden). */
    fun handleBackPress(): Boolean

    /** The save button of the save-address sheet: submits the address. */
    fun saveAddress()
}
