/*
 * Shows the bank account to transfer to, with a countdown to when that account expires. onAttach
 * requires the host to implement ActivityCommunicator. onCreateView keeps the root view and
 * onViewCreated keeps the expiry text view. onActivityCreated builds a CountdownViewModel from the
 * host's data source, fills the texts from its repo, wires the copy and instruction buttons, and
 * observes the countdown message. The lifecycle order onAttach, onCreateView, onViewCreated,
 * onActivityCreated is what sets each lateinit field before it is used. Each message rewrites the
 * expiry text and sets the progress bar from the repo's total and remaining time.
 */
package com.zomato.library.payments.verification.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.resources3.ResourceUtils
import com.zomato.library.payments.R
import app.verification.contract.VerificationUiState
import payments.verification.viewmodel.CountdownViewModel
import com.zomato.ui.android.buttons.ZTextButton
import app.lib.ui.kit.common.image.ImageUtils
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

class BankTransferVerificationFrag : Fragment() {
    lateinit var fragmentView: View
    /**
     * Set in onAttach, so it is available when onActivityCreated asks for the data source.
     */
    lateinit var listener: ActivityCommunicator
    /**
     * Set in onActivityCreated. countdownObserver reads its repo, so the observer must not run
     * before then, and it cannot, because it is registered after this field is set.
     */
    lateinit var viewModel: CountdownViewModel
    /**
     * Set in onViewCreated, before the observer that writes to it is registered.
     */
    lateinit var expiryTV: NitroTextView

    /**
     * BankTransferVerificationActivity implements this contract. getDataSource supplies the state
     * that the countdown view model is built on.
     */
    interface ActivityCommunicator {
        fun getDataSource() : VerificationUiState
        fun onVerificationRequested()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment. The factory wraps whatever state the host returns.
        viewModel = ViewModelProvider(this, CountdownViewModel.CountdownViewModelFactory(listener.getDataSource())).get(
            CountdownViewModel::class.java)
        // The three title fields fall back to string resources when the repo value is null or
        // blank after trimming. For example, an accNameTitle of "  " shows payments_account_name,
        // while " Name " shows "Name". The amount, name and number are set as given.
        ImageUtils.loadImageOrHide(fragmentView.findViewById<ImageView>(R.id.bank_image), viewModel.repo.bankImageUrl)
        (fragmentView.findViewById(R.id.transfer_title) as NitroTextView).setText(ResourceUtils.getString(R.string.payments_transfer))
        (fragmentView.findViewById(R.id.transfer_amount) as NitroTextView).setText(viewModel.repo.transferAmountText)
        (fragmentView.findViewById(R.id.acc_name_title) as NitroTextView).setText(if(viewModel.repo.accNameTitle.orEmpty().trim().isNotEmpty()) viewModel.repo.accNameTitle.orEmpty().trim() else ResourceUtils.getString(R.string.payments_account_name))
        (fragmentView.findViewById(R.id.acc_name) as NitroTextView).setText(viewModel.repo.accName)
        (fragmentView.findViewById(R.id.acc_number_title) as NitroTextView).setText(if(viewModel.repo.accNumberTitle.orEmpty().trim().isNotEmpty()) viewModel.repo.accNumberTitle.orEmpty().trim() else ResourceUtils.getString(R.string.payments_account_number))
        (fragmentView.findViewById(R.id.acc_number) as NitroTextView).setText(viewModel.repo.accNumber)
        (fragmentView.findViewById(R.id.copy_button) as ZTextButton).setButtonText(ResourceUtils.getString(R.string.order_tap_to_copy))
        (fragmentView.findViewById(R.id.copy_button) as ZTextButton).setOnClickListener(CopyAccountNumberListener(this))
        // Registered with the fragment as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.message.observe(this, countdownObserver)
        (fragmentView.findViewById(R.id.instruction_button) as ZTextButton).setButtonText(if(viewModel.repo.transferInstructionText.orEmpty().trim().isNotEmpty()) viewModel.repo.transferInstructionText.orEmpty().trim() else ResourceUtils.getString(R.string.payments_bank_transfer_instruction))
        (fragmentView.findViewById(R.id.instruction_button) as ZTextButton).setOnClickListener(
            RetryClickListener(this))
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement ActivityCommunicator,
     * because onActivityCreated depends on listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ActivityCommunicator) {
            this.listener = context
        } else
            throw RuntimeException("Context must be ActivityCommunicator")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_bank_transfer_verification, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached once per view so the observer can reach it without a lookup on each tick.
        expiryTV = fragmentView.findViewById(R.id.acc_expiry)
    }

    /**
     * A null message clears the expiry text. The bar's max is the repo's accountExpiryTime and its
     * progress is remainingTime. For example, 600 and 150 fill a quarter of the bar. Both values
     * are read fresh on each message.
     */
    private val countdownObserver =
        Observer<SpannableString> {
            expiryTV.setText(it ?: "", TextView.BufferType.SPANNABLE)
            fragmentView.findViewById<ProgressBar>(R.id.verification_count_down_progress).max = viewModel.repo.accountExpiryTime
            fragmentView.findViewById<ProgressBar>(R.id.verification_count_down_progress).progress = viewModel.repo.remainingTime
        }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
