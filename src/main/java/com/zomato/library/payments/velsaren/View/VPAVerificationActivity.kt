/*
 * Screen shown while a payment is verified, opened through start with an InitModel and PollingData
 * in its extras. With an InitModel, onCreate builds the verification repository and view model and
 * watches the remaining time through finishObserver, which closes the screen. Separately, a
 * CountdownViewModel runs a MaskedCountdownTimer and holds the header and footer texts. Its
 * LiveData fields are then rendered by the timer and verification observers.
 */
package com.zomato.library.payments.velsaren.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.lib.payments.core.R
import app.upi.vpa.viewmodel.CountdownViewModel
import app.upi.vpa.viewmodel.MaskedCountdownTimer
import app.verification.contract.PaymentStatusFetcherImpl
import app.verification.contract.VerificationViewModel as PaymentVerificationRepository
import payments.verification.viewmodel.VerificationViewModel
import com.zomato.library.payments.velsaren.DTO.Model.PollingData
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.verification.view.PaymentVerificationActivity
import com.zomato.ui.lib.atom.ZTextView
import kotlin.jvm.internal.Ref
import unnamed.VpaTimerObserver
import unnamed.VpaVerificationObserver

class VPAVerificationActivity: PaymentVerificationActivity() {
    var progressBar: ProgressBar? = null
    @JvmField var statusText: ZTextView? = null
    @JvmField var subtitleText: ZTextView? = null
    @JvmField var footerText: ZTextView? = null
    var pollingData: PollingData? = null
    var countdownViewModel: CountdownViewModel? = null

    override fun getTrackId(): String {
        // Safe cast: a missing extra, or one of another type, gives an empty track id.
        val id = intent.extras?.get("init_model") as? InitModel
        return id?.trackId ?: ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vpa_verification)
        progressBar = findViewById(R.id.VPAProgressBar)
        statusText = findViewById(R.id.VPAVerificationTimer)
        subtitleText = findViewById(R.id.VPAVerificationMessage)
        footerText = findViewById(R.id.VPAVerificationFooter)

        val incomingIntent = intent
        // The `is` check leaves pollingData null, and the toolbar title unset, when the extra is
        // absent or of another type.
        if (incomingIntent.extras?.get("polling_data") is PollingData) {
            val incomingData = incomingIntent.extras?.get("polling_data")
            pollingData = incomingData as PollingData
            setToolbarTitleAndIcon(pollingData?.title ?: "", true, 0, null)
        }
        val initModel: InitModel?
        if (intent.extras?.get("init_model") is InitModel) {
            initModel = intent.extras?.get("init_model") as InitModel
            // repository and verificationViewModel are inherited fields and are only assigned when
            // init_model is present; without it finishObserver is never registered.
            repository = PaymentVerificationRepository(PaymentStatusFetcherImpl(), initModel)
            verificationViewModel = ViewModelProvider(
                this,
                VerificationViewModel.VerificationViewModelFactory(repository, initModel)).get(
                    VerificationViewModel::class.java
            )
            verificationViewModel.getRemainingTime().observe(this, finishObserver)
        }
        countdownViewModel = ViewModelProvider(this, CountdownViewModel.Factory())
            .get(
                CountdownViewModel::class.java)
        val viewModel = countdownViewModel
        val data = pollingData
        // retryCount survives recreation with the ViewModel, so a non-null value means the timer
        // already started and must not be started twice.
        if (data != null && viewModel != null && viewModel.retryCount.value == null) {
            viewModel.retryCount.setValue(data.pollingInterval)

            val interval = data.pollingInterval
            val message = data.message ?: ""
            // Mutable holders shared with the timer, with the tick count starting at 0.
            val maskedText = Ref.ObjectRef<String>()
            val tickCount = Ref.IntRef()
            tickCount.element = 0
            // The interval is treated as seconds: pollingInterval 30 gives a 30000 ms timer
            // ticking every 1000 ms, so 30 ticks.
            MaskedCountdownTimer(viewModel, maskedText, message, tickCount, interval,
                1000L * interval, 1000L).start()

            viewModel.accountLabel.setValue(data.header ?: "")
            viewModel.statusText.setValue(data.footer ?: "")
        }
        // Observers are registered on every creation, after seeding, so they receive the current
        // values even after a rotation.
        countdownViewModel?.maskedAccount?.observe(this, VpaVerificationObserver<Any>(0, this))
        countdownViewModel?.retryCount?.observe(this, VpaTimerObserver(0, this))
        countdownViewModel?.elapsedTicks?.observe(this, VpaTimerObserver(1, this))
        countdownViewModel?.accountLabel?.observe(this, VpaVerificationObserver<Any>(1, this))
        countdownViewModel?.statusText?.observe(this, VpaVerificationObserver<Any>(2, this))
    }

    /**
     * A property initializer, so it already exists when onCreate registers it.
     */
    val finishObserver: Observer<Int?> = object: Observer<Int?> {
        override fun onChanged(value: Int?) {
            if (value == null) return
            // events 0 and 1 both close the screen with the current result
            when (value) {
                // Any other remaining-time value is ignored.
                0, 1 -> finishVerification()
            }
        }
    }


    override fun finishVerification() {
        // Always RESULT_OK; the comm model carries the actual outcome.
        val data = Intent()
        data.putExtra("comm_model", verificationViewModel.getCommModel())
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, initModel: InitModel, pollingData: PollingData, request: Int) {
            val preIntent = Intent(activity, VPAVerificationActivity::class.java)
            preIntent.putExtra("init_model", initModel)
            preIntent.putExtra("polling_data", pollingData)
            activity.startActivityForResult(preIntent, request)
        }
    }
}
