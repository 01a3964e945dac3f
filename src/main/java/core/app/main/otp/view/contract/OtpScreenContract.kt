package core.app.main.otp.view.contract

import android.text.TextWatcher
import androidx.lifecycle.LiveData

/**
 * The state that the OTP entry screen binds: the shown number and messages, the resend countdown,
 * the keyboard, loading, and which of the code input, call and retry rows show.
 */
interface OtpScreenContract {
    val phoneTextWatcher: TextWatcher
    val title: LiveData<String>
    val errorMessage: LiveData<String>
    val attemptsMessage: LiveData<String>
    val showKeyboard: LiveData<Boolean>
    val resendTimerText: LiveData<String>
    val callVisibility: LiveData<Int>
    val callButtonVisibility: LiveData<Int>
    val otpVisibility: LiveData<Int>
    val retryVisibility: LiveData<Int>
    fun isLoading(): LiveData<Boolean>
    /** Asks for the code again another way (the view model resends it by a call). */
    fun clearInput()
}
