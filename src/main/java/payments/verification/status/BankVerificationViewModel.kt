/*
 * Drives the bank transfer verification screen. It exposes account details from initModel, runs a
 * one-second countdown on the main looper when the screen can expire, and polls payment status
 * through paymentStatusFetcher. fetchStatus sends the first request. PaymentStatusCallback then
 * writes pollStep, pollIntervalSeconds, statusMessage and failureCount back here and calls
 * scheduleNextPoll, which fires the next request from a new Timer thread. The countdown reaching
 * zero and setPollingCancelled(false) both clear pollingCancelled, and after that no further poll
 * is scheduled or sent.
 */
package payments.verification.status

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Timer
import java.util.TimerTask
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel

class BankVerificationViewModel(private val paymentStatusFetcher: PaymentStatusFetcher, private val initModel: InitModel) : PaymentVerificationController, BankVerificationInfo {
    /**
     * Falls back to 150 when initModel is not a BankVerificationIM or has no accountExpiryTime.
     */
    override val expirySeconds: Int = (initModel as? BankVerificationIM)?.accountExpiryTime ?: 150

    /**
     * Each successful response replaces this with its pollInterval; until then, polls wait 5 ×
     * 1000 = 5000 ms.
     */
    var pollIntervalSeconds: Long = 5
    /**
     * Sent as the attempt of each fetch and replaced by the response's retryCount.
     */
    var pollStep: Int = 0
    val maxFailures: Int = 3
    var failureCount: Int = 0
    var expiryDisabled: Boolean
    private var timer: Timer? = null
    val status: MutableLiveData<Int>
    var statusMessage: String
    private var timerTask: TimerTask? = null
    private val countdownLiveData: MutableLiveData<Int>
    private var mainHandler: Handler? = null
    /**
     * Read on the Timer thread and written on the main thread; as named, true means polling may
     * continue.
     */
    @Volatile
    private var pollingCancelled = true

    override val accNameTitle: String
        get() = if (initModel !is BankVerificationIM) "" else initModel.accNameTitle ?: ""

    /**
     * This getter and the others that cast without a check require initModel to be a
     * BankVerificationIM; the title and instruction getters return an empty string for other
     * models instead.
     */
    override val accName: String
        get() = (initModel as BankVerificationIM).accName

    override val bankImageUrl: String
        get() = (initModel as BankVerificationIM).bankImageUrl

    override val transferAmountText: String
        get() = (initModel as BankVerificationIM).transferAmountText

    override val placeholderText: String
        get() = "XXX"

    override val accountExpiryText: String
        get() = (initModel as BankVerificationIM).accountExpiryText

    override val accNumber: String
        get() = (initModel as BankVerificationIM).accNumber

    override val transferInstructionText: String
        get() = if (initModel is BankVerificationIM) initModel.transferInstructionText ?: "" else ""

    override val accNumberTitle: String
        get() = if (initModel !is BankVerificationIM) "" else initModel.accNumberTitle ?: ""

    override val statusLiveData: LiveData<Int>
        get() = status

    /**
     * Falls back to expirySeconds until a countdown value is set, which never happens when expiry
     * is disabled.
     */
    override val remainingSeconds: Int
        get() = countdownLiveData.getValue() ?: expirySeconds

    override val commModel: PaymentVerificationCommModel
        get() {
            var shouldPopToCartSection = true
            // shouldPopToCartSection stays true only when status holds exactly 0; null or any
            // other value gives false.
            if (status.getValue() == null || status.getValue() != 0) {
                shouldPopToCartSection = false
            }
            return PaymentVerificationCommModel(shouldPopToCartSection, statusMessage, initModel.trackId, initModel.landingPageUrl)
        }

    override val timerLiveData: LiveData<Int>
        get() = countdownLiveData

    init {
        status = MutableLiveData()
        statusMessage = ""
        countdownLiveData = MutableLiveData()
        expiryDisabled = !initModel.shouldExpireScreen
        status.setValue(2)
        if (initModel.shouldExpireScreen) {
            mainHandler = Handler(Looper.getMainLooper())
            startCountdown(expirySeconds)
        }
    }

    private fun startCountdown(secondsLeft: Int) {
        if (expiryDisabled) {
            return
        }
        // Each tick publishes secondsLeft and reposts itself one second later with one less, so a
        // start of 150 gives 150, 149, … 0 over 150 seconds.
        countdownLiveData.setValue(secondsLeft)
        if (secondsLeft > 0) {
            mainHandler?.postDelayed(Runnable {
                startCountdown(secondsLeft - 1)
            }, 1000L)
        } else {
            // At zero, status becomes 1, pollingCancelled is cleared so a pending task skips its
            // fetch, and the timer is stopped.
            status.setValue(1)
            pollingCancelled = false
            timerTask?.cancel()
            timer?.cancel()
            timer?.purge()
        }
    }

    override fun fetchStatus() {
        paymentStatusFetcher.fetchPaymentStatus(initModel.trackId, pollStep, PaymentStatusCallback(this))
    }

    // Replaces any pending poll with a new one after pollIntervalSeconds.
    fun scheduleNextPoll() {
        // This flag belongs to this instance; once polling has been stopped, no further poll is
        // scheduled.
        if (!pollingCancelled) {
            return
        }
        // Keeps at most one poll pending; a cancelled Timer cannot schedule again, so a new Timer
        // and thread are made each time.
        timerTask?.cancel()
        timer?.cancel()
        timer?.purge()
        timerTask = object : TimerTask() {
            override fun run() {
                // One-shot timer: release its thread now that the task is running.
                timer?.cancel()
                // Checked again because expiry or setPollingCancelled(false) may have occurred
                // during the delay.
                if (pollingCancelled) {
                    paymentStatusFetcher.fetchPaymentStatus(initModel.trackId, pollStep, PaymentStatusCallback(this@BankVerificationViewModel))
                } else {
                    timerTask?.cancel()
                    timer?.cancel()
                    timer?.purge()
                }
            }
        }
        val timer = Timer()
        this.timer = timer
        timer.schedule(timerTask, 1000L * pollIntervalSeconds)
    }

    /**
     * Sets this instance's flag above; false stops the pending poll when it comes due.
     */
    fun setPollingCancelled(cancelled: Boolean) {
        pollingCancelled = cancelled
    }
}
