/*
 * Contract between the phone-entry screen and its logic. The view observes the exposed LiveData,
 * writes progress, country and button state through the mutable fields, and forwards back and
 * overlay-dismiss events.
 */
package app.phoneverification.contract

import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.android.overlay.CyraVioData

interface PhoneVerificationControls {
    fun onBackClicked()
    val otpTextWatcher: TextWatcher
    val overlayData: LiveData<CyraVioData>
    val progressVisibility: MutableLiveData<Boolean>
    val countryCodeSelection: MutableLiveData<Pair<Int, String>>
    val buttonEnabled: MutableLiveData<Boolean>
    fun dismissOverlay()
}
