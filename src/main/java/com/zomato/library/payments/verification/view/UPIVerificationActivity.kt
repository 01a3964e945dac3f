/*
 * Verifies a UPI payment on a screen launched for result with an InitModel extra under
 * "init_model". onCreate reads that model, builds a VerificationRepository around a
 * PaymentStatusFetcherImpl, and gets the view state from a factory. It then shows the verification
 * message and observes the remaining-time LiveData. Observed values 0 or 1 return RESULT_OK with
 * the comm model to the caller, and 2 reveals the progress view.
 */
package com.zomato.library.payments.verification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.lib.payments.sdk.R
import app.verification.contract.PaymentStatusFetcherImpl
import app.verification.contract.VerificationViewModel as VerificationRepository
import payments.verification.viewmodel.VerificationViewModel
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

class UPIVerificationActivity : PaymentVerificationActivity() {

    override fun getTrackId(): String {
        // Safe cast: a missing or wrongly typed extra gives "" rather than throwing, so analytics
        // events can still be sent.
        val initModel = (intent.extras?.get("init_model")) as? InitModel
        return initModel?.trackId ?: ""
    }

    override fun finishVerification() {
        val intent = Intent()
        // The caller reads "comm_model" from the result intent in its onActivityResult.
        intent.putExtra("comm_model", verificationViewModel.getCommModel())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification_payment)

        // Hard cast: onCreate throws if the activity was started without an InitModel under
        // "init_model", so launch it through start.
        val initModel = intent.extras?.get("init_model") as InitModel
        repository = VerificationRepository(PaymentStatusFetcherImpl(), initModel)
        // ViewModelProvider keeps the same VerificationViewModel across configuration changes, so
        // the factory and the new repository are used only when no instance exists yet.
        verificationViewModel = ViewModelProvider(
            this,
            VerificationViewModel.VerificationViewModelFactory(repository, initModel)
        ).get(VerificationViewModel::class.java)

        // stateObserver is a property initialized at construction, so it is ready here even though
        // it is declared below; observing with this ties delivery to the activity lifecycle.
        verificationViewModel.getRemainingTime().observe(this, stateObserver)
        findViewById<NitroTextView>(R.id.verification_loading_msg).setText(verificationViewModel.getVerificationMessage())
    }
    companion object {
        fun start(activity: Activity, initModel: InitModel, requestCode: Int) {
            val intent = Intent(activity, UPIVerificationActivity::class.java)
            intent.putExtra("init_model", initModel)
            // The requestCode comes back unchanged to the caller's onActivityResult, which pairs
            // the result with this launch.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Values other than 0, 1 or 2, including null, are ignored, so the screen stays as it is.
     */
    private val stateObserver = object : Observer<Int?> {
        // States 0 and 1 end the verification, state 2 shows the progress view
        override fun onChanged(state: Int?) {
            if (state == 0 || state == 1) {
                finishVerification()
            } else if (state == 2) {
                val frameLayout: View = findViewById(R.id.progress_view)
                frameLayout.visibility = View.VISIBLE
            }
        }
    }
}
