package address.viewmodel

import androidx.lifecycle.LiveData

/**
 * State shared by the address screens that the add-address and location-header layouts bind:
 * save button text, state and loader, shimmer, the no-location popup, the NCV block and its type,
 * the location text and the serviceability tick.
 */
interface BaseAddressViewModel {
    fun onSaveButtonClicked()
    fun getButtonText(): LiveData<String>
    fun getButtonState(): LiveData<Boolean>
    fun getShowButtonLoader(): LiveData<Boolean>
    fun getShowShimmer(): LiveData<Boolean>
    fun getShowNoLocationPopup(): LiveData<Boolean>
    fun getShowNCV(): LiveData<Boolean>
    fun getNcvDataType(): LiveData<Int>
    fun getLocation(): LiveData<String>
    fun getShowTick(): LiveData<Boolean>
}
