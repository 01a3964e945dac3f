/*
 * Runs a bank-transfer verification screen. Display values come from initModel, and the outcome is
 * published as verificationState. Construction sets pending and, if the screen expires, starts a
 * per-second countdown that fails the check at 0 and stops polling. fetchStatus makes the first
 * poll, and VerificationStatusCallback calls schedulePoll while replies stay pending.
 */
package app.verification.contract

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.library.payments.verification.data.BankVerificationIM
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.verification.data.PaymentVerificationCommModel
import java.util.Timer
import java.util.TimerTask

class VerificationViewModel(
    private val paymentStatusFetcher: PaymentStatusFetcher,
    private val initModel: InitModel
) : VerificationController, VerificationUiState {

    /**
     * Getters with a plain cast need initModel to be a BankVerificationIM, or they throw
     * ClassCastException. The as? getters fall back to "" or 150 instead.
     */
    override val accountExpiryText: String?
        get() = (initModel as BankVerificationIM).accountExpiryText

    override val bankImageUrl: String?
        get() = (initModel as BankVerificationIM).bankImageUrl

    /**
     * Read once at construction. init uses it as the countdown start, which is 150 seconds when
     * initModel is not a BankVerificationIM.
     */
    override val accountExpiryTime: Int = (initModel as? BankVerificationIM)?.accountExpiryTime ?: 150

    override val accNameTitle: String?
        get() = (initModel as? BankVerificationIM)?.accNameTitle ?: ""

    /**
     * countdownLiveData holds seconds left, so this is that value: with 150 and 40 left it gives
     * 40.
     */
    override val remainingTime: Int
        get() = countdownLiveData.value ?: accountExpiryTime

    override val countdownLiveData = MutableLiveData<Int?>()

    override val accName: String?
        get() = (initModel as BankVerificationIM).accName

    override val maskPlaceholder: String = "XXX"

    override val accNumber: String?
        get() = (initModel as BankVerificationIM).accNumber

    override val transferAmountText: String?
        get() = (initModel as BankVerificationIM).transferAmountText

    override val accNumberTitle: String?
        get() = (initModel as? BankVerificationIM)?.accNumberTitle ?: ""

    override val transferInstructionText: String?
        get() = (initModel as? BankVerificationIM)?.transferInstructionText ?: ""

    /**
     * Only state 0 gives a success flag of true. Pending, failed and null all give false, with the
     * same message, track id and landing URL.
     */
    override val commModel: PaymentVerificationCommModel
        get() = when (verificationState.value) {
            0 -> PaymentVerificationCommModel(
                true,
                statusMessage,
                initModel.trackId,
                initModel.landingPageUrl
            )
            else -> PaymentVerificationCommModel(
                false,
                statusMessage,
                initModel.trackId,
                initModel.landingPageUrl
            )
        }

    /**
     * Delay before each scheduled poll, in seconds. It is replaced by the reply's pollInterval
     * after each usable reply.
     */
    var pollDelaySeconds = 5L
    /**
     * Sent as the count argument of each fetch. VerificationStatusCallback sets it from the
     * reply's retryCount.
     */
    var pollInterval = 0
    var failureCount = 0
    val maxRetries = 3
    private var mainHandler: Handler? = null
    override val stateLiveData: LiveData<Int?>
        get() = verificationState

    // States: 0 = success, 1 = failed, 2 = pending
    val verificationState = MutableLiveData<Int?>()
    var statusMessage = ""
    /**
     * Declared before init, like verificationState. Kotlin runs initializers in text order, and
     * startCountdown reads this value.
     */
    var expiryDisabled = initModel.shouldExpireScreen.not()

    init {
        // This is a LiveData setValue, so the view model must be constructed on the main thread.
        verificationState.value = 2
        if (initModel.shouldExpireScreen) {
            mainHandler = Handler(Looper.getMainLooper())
            startCountdown(accountExpiryTime)
        }
    }

    override fun fetchStatus() {
        paymentStatusFetcher.fetchPaymentStatus(
            initModel.trackId,
            pollInterval,
            VerificationStatusCallback(this)
        )
    }

    /**
     * Publishes time, then reposts itself on the main looper every second. Starting from 150, it
     * emits 150 down to 0, and at 0 (after 150 seconds) it marks the check failed and cancels
     * polling.
     */
    private fun startCountdown(time: Int) {
        if (expiryDisabled) return
        countdownLiveData.value = time

        if (time > 0) {
            mainHandler?.postDelayed({
                startCountdown(time - 1)
            }, 1000)
        } else {
            verificationState.value = 1
            isPolling = false
            pollTask?.cancel()
            timer?.cancel()
            timer?.purge()
        }
    }

    private var pollTask: TimerTask? = null
    private var timer: Timer? = null

    /**
     * Replaces any pending poll with one TimerTask that runs once after pollDelaySeconds; with 5,
     * it waits 5000 ms.
     */
    fun schedulePoll() {
        // Cancel any existing task and timer
        isPolling = true
        pollTask?.cancel()
        timer?.cancel()
        timer?.purge()

        pollTask = object : TimerTask() {
            override fun run() {
                // One-shot timer: release its thread now that the task is running.
                timer?.cancel()
                // The countdown clears isPolling when it reaches 0, so a task already queued by
                // then cancels instead of fetching.
                if (isPolling) {
                    paymentStatusFetcher.fetchPaymentStatus(
                        initModel.trackId,
                        pollInterval,
                        VerificationStatusCallback(this@VerificationViewModel)
                    )
                } else {
                    pollTask?.cancel()
                    timer?.cancel()
                    timer?.purge()
                }
            }
        }

        // Schedule a new poll task
        timer = Timer().apply {
            schedule(pollTask, pollDelaySeconds * 1000)
        }
    }

    companion object {
        /**
         * This is a companion property, so one flag is shared by every VerificationViewModel
         * instance.
         */
        var isPolling = false
    }
}
