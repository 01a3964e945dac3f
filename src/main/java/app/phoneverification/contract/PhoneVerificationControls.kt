package app.phoneverification.contract

import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.android.overlay.CyraVioData

/**
 * User actions and mutable state the view may write back into.
 */
interface PhoneVerificationControls {
    fun onBackClicked()
    fun getOtpTextWatcher(): TextWatcher
    fun getOverlayData(): LiveData<CyraVioData>
    fun getProgressVisibility(): MutableLiveData<Boolean>
    /**
     * Pair of country id and dial code, as read when starting OTP verification.
     */
    fun getCountryCodeSelection(): MutableLiveData<Pair<Int, String>>
    fun getButtonEnabled(): MutableLiveData<Boolean>
    fun dismissOverlay()
}
