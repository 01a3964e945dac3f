/*
 * Runs the bank-transfer verification screen. onCreate reads a BankVerificationIM from the
 * "init_model" extra, wraps it in a BankVerificationViewModel held as repository, and gets a
 * PaymentVerificationViewModel through ViewModelProvider. On first creation it then adds the
 * details and instruction fragments. The timer observer ends the screen with the view model's comm
 * model as the result. The progressVisible flag drives the instruction container, and the back
 * button clears that flag before it allows normal navigation. The other overrides read fields that
 * onCreate assigns, so they depend on it having run.
 */
package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import payments.zomato.paymentkit.R
import payments.ui.ViewModelFactory
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.verification.status.BankVerificationInfo
import payments.verification.status.BankVerificationViewModel
import payments.verification.status.PaymentStatusFetcherImpl
import app.verification.viewmodel.VerificationViewModel as PaymentVerificationViewModel

class BankTransferVerificationActivity : PaymentVerificationActivity(),
    BankTransferVerificationFrag.ActivityCommunicator {

    companion object {
    }

    /**
     * Only counts 1 and 0 finish the screen; other values, including null, are ignored. For
     * example, a countdown of 3, 2, 1 finishes at 1.
     */
    private val timerObserver = object : Observer<Int?> {
        override fun onChanged(count: Int?) {
            when (count) {
                1, 0 -> {
                    finishWithResult()
                }
            }
        }
    }
    /**
     * Only true shows the container; false and null both set it to GONE. Because this observer is
     * bound to progressVisible, the instructions are visible exactly while progress is shown.
     */
    private val instructionVisibilityObserver = object : Observer<Boolean?> {
        override fun onChanged(visible: Boolean?) {
            findViewById<FrameLayout>(R.id.transfer_instruction_fragment_container)?.visibility =
                when (visible) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
        }
    }

    /**
     * Returns the BankVerificationViewModel that onCreate stored in repository.
     */
    override fun getVerificationInfo(): BankVerificationInfo = repository
    override fun showProgress() {
        (verificationViewModel as PaymentVerificationViewModel).progressVisible.value = true
    }

    /**
     * Falls back to an empty string when the extra is missing or has another type, whereas
     * onCreate requires the extra.
     */
    override fun getTrackId(): String =
        (intent.extras?.get("init_model") as? BankVerificationIM)?.trackId ?: ""

    /**
     * Returns commModel() under the key "comm_model" with RESULT_OK; the timer observer calls this
     * when the countdown reaches 1 or 0.
     */
    override fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("comm_model", verificationViewModel.commModel())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * While progress is visible, back only sets it false, which also hides the instruction
     * container through its observer; a second press goes back normally.
     */
    override fun onBackPressed() {
        val progressVisibility = (verificationViewModel as PaymentVerificationViewModel).progressVisible.value
        if (progressVisibility == true) {
            (verificationViewModel as PaymentVerificationViewModel).progressVisible.value = false
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_bank_transfer_verification)
        // The extra is required here: a missing extras Bundle or a value of another type throws.
        val initModel = intent.extras!!.get("init_model") as BankVerificationIM
        repository =
            BankVerificationViewModel(PaymentStatusFetcherImpl(), initModel)
        // The factory lambda runs only when this activity has no PaymentVerificationViewModel yet.
        // After a configuration change the existing one is returned, still holding the repository
        // it was built with, not the one just created above.
        verificationViewModel = ViewModelProvider(this, ViewModelFactory {
            PaymentVerificationViewModel(repository, initModel, application.resources)
        }).get(PaymentVerificationViewModel::class.java)
        // Both observers are tied to this activity's lifecycle, so they are added again on every
        // onCreate.
        verificationViewModel.timer().observe(this, timerObserver)
        (verificationViewModel as PaymentVerificationViewModel).progressVisible.observe(
            this,
            instructionVisibilityObserver
        )

        // Both fragments are added only on the first onCreate; after recreation the restored ones are kept.
        if (bundle == null) {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.transfer_details_fragment_container,
                BankTransferVerificationFrag(),
                "BankTransferVerificationFrag"
            )
            .commit()

        // The URL is taken from the view model's initModel; if that is not a BankVerificationIM,
        // the fragment gets an empty URL.
        val instructionIM =
            BankTransferInstructionFragment.InstructionIM(((verificationViewModel as PaymentVerificationViewModel).initModel as? BankVerificationIM)?.transferInstructionUrl ?: "")
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.transfer_instruction_fragment_container,
                BankTransferInstructionFragment().apply {
                    arguments = Bundle().apply { putSerializable("init_model", instructionIM) }
                },
                "BankTransferInstructionFragment"
            )
            .commit()
        }

    }

    /**
     * Sets expiryDisabled on the BankVerificationViewModel once the activity is destroyed, but
     * only when the repository has that type and the activity is not changing configurations.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Reading the repository from the view model rather than from the activity field targets
        // the instance the surviving view model actually uses.
        val repository = (verificationViewModel as PaymentVerificationViewModel).repository
        if (repository is BankVerificationViewModel && !isChangingConfigurations) {
            repository.expiryDisabled = true
        }
    }

}
