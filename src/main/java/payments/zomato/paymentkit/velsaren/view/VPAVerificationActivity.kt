/*
 * Shows a UPI verification wait screen on top of PaymentVerificationActivity. onCreate reads two
 * intent extras. init_model builds the repository and a VerificationViewModel, whose timer
 * LiveData drives pollingObserver. polling_data seeds a VpaUiState and starts a VpaCountdownTimer.
 * Observers on VpaUiState update the views, finishWithResult returns the verification view model's
 * comm model, and onDestroy cancels the countdown.
 */
package payments.zomato.paymentkit.velsaren.view

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.payments.kit.R
import payments.ui.ViewModelFactory
import app.velsaren.viewmodel.VpaCountdownTimer
import app.velsaren.viewmodel.VpaUiState
import payments.verification.status.BankVerificationViewModel
import payments.verification.status.PaymentStatusFetcherImpl
import app.verification.viewmodel.VerificationViewModel
import kotlin.jvm.internal.Ref
import payments.zomato.baseui.atoms.textviews.PaymentsTextView
import payments.zomato.paymentkit.velsaren.dto.model.PollingData
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.view.PaymentVerificationActivity
import unnamed.VpaVerificationObserver2

class VPAVerificationActivity : PaymentVerificationActivity() {
    var progressBar: ProgressBar? = null
    var timerView: PaymentsTextView? = null
    var messageView: PaymentsTextView? = null
    var footerView: PaymentsTextView? = null
    /**
     * This stays null unless the intent carries a PollingData. In that case no countdown starts
     * and no header or footer is set.
     */
    var pollingData: PollingData? = null
    var viewModel: VpaUiState? = null
    /**
     * The timer is kept here only so onDestroy can cancel it.
     */
    private var countdownTimer: VpaCountdownTimer? = null

    /**
     * Returns an empty string when init_model is missing, is of another type, or has a null
     * trackId.
     */
    override fun getTrackId(): String =
        if (intent.extras?.get("init_model") is InitModel) {
            (intent.extras?.get("init_model") as InitModel?)?.trackId ?: ""
        } else ""

    override fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(
            "comm_model",
            verificationViewModel.commModel()
        )

        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_vpa_verification)

        // init views
        progressBar = findViewById(R.id.VPAProgressBar)
        timerView = findViewById(R.id.VPAVerificationTimer)
        messageView = findViewById(R.id.VPAVerificationMessage)
        footerView = findViewById(R.id.VPAVerificationFooter)

        if (intent.extras?.get("polling_data") is PollingData) {
            pollingData = intent.extras?.get("polling_data") as PollingData
            setPageTitle(pollingData?.title ?: "")
        }

        // repository and verificationViewModel are not declared in this class, so these
        // assignments fill fields it inherits.
        if (intent.extras?.get("init_model") is InitModel) {
            val initModel: InitModel = intent.extras?.get("init_model") as InitModel
            // create verification model and verification view model
            repository = BankVerificationViewModel(
                PaymentStatusFetcherImpl(), initModel
            )
            val factory = ViewModelFactory {
                VerificationViewModel(
                    repository, initModel, application.resources
                )
            }

            verificationViewModel =
                ViewModelProvider(this, factory).get(VerificationViewModel::class.java)

            // pollingObserver is a property initializer, which runs during construction, so it is
            // already set when onCreate reaches this line.
            verificationViewModel.timer().observe(
                this,
                pollingObserver
            )
        }

        /* This block is used to assign required data to ViewModel
         * Also to update view on screen using observers
         */
        val vpaFactory = ViewModelFactory {
            VpaUiState()
        }

        val vpaViewModel = ViewModelProvider(this, vpaFactory)
            .get(VpaUiState::class.java)
        viewModel = vpaViewModel

        pollingData?.also {

            // For example, a timer of 30 sets retryCount to 30 and totalTime to 30000 ms. With the
            // 1000 ms interval, the countdown ticks once a second.
            viewModel?.retryCount?.value = it.pollingInterval
            val time = it.pollingInterval
            val message = it.message ?: ""
            val totalTime = 1000L * time
            val interval = 1000L
            val timer = VpaCountdownTimer(
                vpaViewModel, Ref.ObjectRef<String>(), message, Ref.IntRef(), time, totalTime, interval
            )
            timer.start()
            countdownTimer = timer

            // The header becomes the title and the footer becomes the subtitle. A null value
            // becomes an empty string.
            viewModel?.title?.value = it.header ?: ""
            viewModel?.subtitle?.value = it.footer ?: ""
        }

        // The first argument picks the LiveData each shared observer class handles. For
        // VpaVerificationObserver2 it is 0 for errorText, 1 for title and 2 for subtitle. For
        // VpaProgressObserver it is 0 for retryCount and 1 for remainingSeconds.
        viewModel?.errorText?.observe(this, VpaVerificationObserver2(0, this))
        // These observers are registered after the values are seeded. LiveData hands the latest
        // value to an observer once it is active, so the seeded values still reach the views.
        viewModel?.retryCount?.observe(this, VpaProgressObserver(0, this))
        viewModel?.remainingSeconds?.observe(this, VpaProgressObserver(1, this))
        viewModel?.title?.observe(this, VpaVerificationObserver2(1, this))
        viewModel?.subtitle?.observe(this, VpaVerificationObserver2(2, this))

    }

    // timer states 0 and 1 close the screen with the current result
    val pollingObserver: Observer<Int> =
        Observer { value ->
            if (value == 0 || value == 1) {
                // Any other timer value leaves the screen open.
                finishWithResult()
            }
        }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so it stops pushing values into the view
        // model once the activity is going away.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    companion object
}
