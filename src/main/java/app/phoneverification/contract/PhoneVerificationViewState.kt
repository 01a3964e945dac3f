/*
 * Read-only state for a verification screen. Each getter returns LiveData that the view observes,
 * so only the implementer can change values, while typed input flows in through the supplied
 * TextWatcher and clearInput resets it.
 */
package app.phoneverification.contract

import android.text.TextWatcher
import androidx.lifecycle.LiveData

interface PhoneVerificationViewState {
    fun getCountryId(): LiveData<Int>
    fun getPhoneNumber(): LiveData<String>
    fun getTitle(): LiveData<String>
    fun getSubtitle(): LiveData<String>
    fun getErrorMessage(): LiveData<String>
    fun getInputColor(): LiveData<Int>
    fun getShowKeyboard(): LiveData<Boolean>
    fun isLoading(): LiveData<Boolean>
    fun getShowError(): LiveData<Boolean>
    fun getPhoneTextWatcher(): TextWatcher
    fun getTimerSeconds(): LiveData<Int>
    fun getResendCount(): LiveData<Int>
    fun clearInput()
}
