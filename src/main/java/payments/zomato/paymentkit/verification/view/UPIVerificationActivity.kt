/*
 * Implements UPI payment verification. onCreate reads the InitModel passed under "init_model",
 * builds the status repository and the VerificationViewModel from it, and observes the view
 * model's timer. Timer values drive the screen: 0 or 1 ends the activity with a RESULT_OK carrying
 * the view model's comm model under "comm_model", and 2 reveals the progress view.
 */
package payments.zomato.paymentkit.verification.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import payments.R
import payments.ui.ViewModelFactory
import payments.verification.status.BankVerificationViewModel
import payments.verification.status.PaymentStatusFetcherImpl
import app.verification.viewmodel.VerificationViewModel
import payments.zomato.baseui.atoms.textviews.PaymentsTextView
import payments.zomato.paymentkit.verification.data.InitModel

class UPIVerificationActivity : PaymentVerificationActivity() {
    override fun getTrackId(): String {
        // A missing or differently typed extra yields an empty id instead of throwing.
        return (intent?.extras?.get("init_model") as? InitModel)?.trackId
            ?: ""
    }

    override fun finishWithResult() {
        Intent().apply {
            // The result is set before finish, so the caller receives RESULT_OK together with the
            // comm model.
            putExtra("comm_model", verificationViewModel.commModel())
            setResult(RESULT_OK, this)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_verification_payment)

        val initModel: InitModel
        // The "init_model" extra is required here: a missing or differently typed value throws at
        // this cast.
        initModel = intent?.extras?.get("init_model") as InitModel
        // Assigned before the factory captures it and before the base class's onDestroy reads it.
        repository = BankVerificationViewModel(PaymentStatusFetcherImpl(), initModel)
        verificationViewModel = ViewModelProvider(
            this,
            ViewModelFactory {
                VerificationViewModel(
                    initModel = initModel,
                    repository = repository,
                    resources = application.resources
                )
            }).get(VerificationViewModel::class.java)
        verificationViewModel.timer().observe(this, statusObserver)
        findViewById<PaymentsTextView>(R.id.renamedverification_loading_msg).text = verificationViewModel.verificationMessage()

    }

    private val statusObserver = (Observer<Int> {
        it?.let {
            // Values 0 and 1 both end the screen, 2 only shows progress, and any other value is
            // ignored.
            if (it == 0 || it == 1) {
                finishWithResult()
            } else if (it == 2) {
                findViewById<View>(R.id.renamedprogress_view).visibility = View.VISIBLE
            }
        }
    })

    companion object
}
