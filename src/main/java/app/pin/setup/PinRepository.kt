/*
 * Holds the shared PinApiManager and the two LiveData results that the setup callbacks write and
 * PinViewModel observes; both start with no value.
 */
package app.pin.setup

import app.pin.api.PinApiManager
import androidx.lifecycle.MutableLiveData as r
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.zomato.commons.network.Resource

class PinRepository(val pinApiManager: PinApiManager) {
    val otpResult = r<Resource<Any>>()
    val pinResult = r<Resource<DataMessageResponse>>()
}
