/*
 * Runs bank transfer verification for a caller that starts it for a result, passing a
 * BankVerificationIM under "init_model". onCreate builds the inherited repository from a
 * PaymentStatusFetcherImpl and that model, then gets a PaymentVerificationViewModel through its
 * factory and observes the remaining time and the processing flag. On first creation it adds the
 * details fragment and the instruction fragment into separate containers. A remaining time of 0 or
 * 1 ends the screen with RESULT_OK and the view model's comm model. The processing flag shows or
 * hides the instruction container: onVerificationRequested sets it true, and the back button
 * clears it before it leaves the screen.
 */
package com.zomato.library.payments.verification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zomato.library.payments.R
import com.zomato.library.payments.verification.data.BankVerificationIM
import app.verification.contract.VerificationViewModel as BankVerificationRepository
import app.verification.contract.PaymentStatusFetcherImpl
import app.verification.contract.VerificationUiState
import payments.verification.viewmodel.VerificationViewModel as PaymentVerificationViewModel
import app.ui.color.FragmentHelper

class BankTransferVerificationActivity : PaymentVerificationActivity(), BankTransferVerificationFrag.ActivityCommunicator {

    companion object {
        @JvmStatic
        fun start(activity : Activity, initModel: BankVerificationIM, requestCode : Int) {
            val intent = Intent(activity, BankTransferVerificationActivity::class.java)
            intent.putExtra("init_model", initModel)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_transfer_verification)
        setEmptyToolbar()
        // This is a hard cast, so a missing or mistyped extra throws here. The start method always
        // supplies the extra.
        val initModel = intent.extras?.get("init_model") as BankVerificationIM
        val paymentStatusFetcher = PaymentStatusFetcherImpl()
        repository = BankVerificationRepository(paymentStatusFetcher, initModel)
        // ViewModelProvider returns the existing instance after a configuration change, so the
        // factory and its arguments are used only when no view model exists yet.
        verificationViewModel = ViewModelProvider(this, PaymentVerificationViewModel.VerificationViewModelFactory(repository, initModel)).get(PaymentVerificationViewModel::class.java)
        verificationViewModel.getRemainingTime().observe(this, navigationObserver)
        (verificationViewModel as PaymentVerificationViewModel).processing.observe(this, instructionVisibilityObserver)
        // After recreation the fragment manager restores both fragments, so adding them again
        // would stack duplicates in the containers.
        if (savedInstanceState == null) {
            FragmentHelper.addFragment(BankTransferVerificationFrag(), R.id.transfer_details_fragment_container, supportFragmentManager,"BankTransferVerificationFrag")
            // If the model is not a BankVerificationIM, or it has no transferInstructionUrl, the
            // instruction fragment gets an empty url.
            val bankVerificationIM = (verificationViewModel as PaymentVerificationViewModel).initModel as? BankVerificationIM
            val model = BankTransferInstructionFragment.InstructionIM(
                url = bankVerificationIM?.transferInstructionUrl ?: ""
            )
            val transferInstructionFragment = BankTransferInstructionFragment()
            val bundle =  Bundle()
            bundle.putSerializable("init_model", model)
            transferInstructionFragment.arguments = bundle
            FragmentHelper.addFragment(transferInstructionFragment, R.id.transfer_instruction_fragment_container, supportFragmentManager,"BankTransferInstructionFragment")
        }
    }

    /**
     * These observers are property initializers, so they exist before onCreate registers them. A
     * value of 1 or 0 finishes the screen. Any other value, such as 5 or null, is ignored.
     */
    private val navigationObserver =
        Observer<Int?> {
            if (it == 0 || it == 1)
                finishVerification()
        }
    /**
     * True shows the instruction container. False or null removes it from the layout with GONE,
     * and the container is looked up again on each change.
     */
    private val instructionVisibilityObserver =
        Observer<Boolean> {
            val instructionContainer = findViewById<FrameLayout>(R.id.transfer_instruction_fragment_container)
            instructionContainer?.visibility = if (it == true) View.VISIBLE else View.GONE
        }


    /**
     * The details fragment calls this from onActivityCreated to build its CountdownViewModel. That
     * runs after this onCreate has assigned repository.
     */
    override fun getDataSource() : VerificationUiState {
        return repository
    }

    /**
     * Packs the view model's comm model as "comm_model" and returns RESULT_OK. Both observers and
     * callers rely on this to close the screen.
     */
    override fun finishVerification() {
        val resultIntent = Intent()
        resultIntent.putExtra("comm_model", verificationViewModel.getCommModel())
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onVerificationRequested() {
        (verificationViewModel as PaymentVerificationViewModel).processing.value = true
    }

    /**
     * While processing is true, back only hides the instructions. A second back press leaves the
     * screen.
     */
    override fun onBackPressed() {
        if ((verificationViewModel as PaymentVerificationViewModel).processing.value == true) {
            (verificationViewModel as PaymentVerificationViewModel).processing.value = false
        } else
            super.onBackPressed()
    }

    /**
     * Falls back to an empty id when the extra is missing or has another type.
     */
    override fun getTrackId(): String {
        val initModel = intent.extras?.get("init_model") as? BankVerificationIM
        return initModel?.trackId ?:""
    }

    /**
     * A configuration change keeps the view model alive, so expiry is disabled on its repo only
     * when the activity is really going away. That happens only when the repo is a
     * BankVerificationRepository.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations)
            ((verificationViewModel as PaymentVerificationViewModel).repo as? BankVerificationRepository)?.expiryDisabled = true
    }
}
