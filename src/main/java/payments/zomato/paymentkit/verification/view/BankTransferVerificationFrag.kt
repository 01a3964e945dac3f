/*
 * Shows the details the user needs for a bank transfer, which are the bank image, the amount, the
 * account name and the account number, along with a countdown to when the transfer expires. The
 * host activity must implement ActivityCommunicator, which onAttach checks. Its verification info
 * seeds the TimerTextViewModel that supplies every displayed value. The callbacks depend on
 * running in lifecycle order: onCreateView stores fragmentView, onViewCreated caches the expiry
 * text view, and onActivityCreated binds all fields and subscribes expiryObserver. Each timer
 * emission then rewrites the expiry text and the countdown bar.
 */
package payments.zomato.paymentkit.verification.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.image.ImageViewLoader

import kotlinx.android.synthetic.main.renamedfragment_bank_transfer_verification.view.*

import payments.R
import payments.ui.ViewModelFactory
import payments.verification.status.BankVerificationInfo
import payments.verification.ui.CopyAccountNumberListener
import payments.verification.ui.ListenerClickHandler
import app.verification.viewmodel.TimerTextViewModel

import payments.zomato.baseui.atoms.textviews.PaymentsTextView

class BankTransferVerificationFrag : Fragment() {
    /**
     * Assigned in onActivityCreated, so expiryObserver and the click handlers can only use it
     * after that callback has run.
     */
    internal lateinit var viewModel: TimerTextViewModel
    internal lateinit var listener: ActivityCommunicator
    internal lateinit var fragmentView: View

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory runs only when this fragment's ViewModelStore has no TimerTextViewModel yet,
        // so the verification info is read once, and a recreated view reuses the existing model.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            TimerTextViewModel(
                listener.getVerificationInfo(),
                resources
            )
        }).get(TimerTextViewModel::class.java)
        ImageViewLoader.loadImageOrHide(
            fragmentView.renamedbank_image,
            viewModel.repository.bankImageUrl,
            true
        )
        fragmentView.renamedtransfer_title.setText(viewModel.resources.getString(R.string.renamedpayments_transfer))
        fragmentView.renamedtransfer_amount.text = viewModel.repository.transferAmountText
        // A non-blank title from the repository wins after trimming, so " Holder " shows "Holder",
        // while "   " falls back to the string resource.
        fragmentView.renamedacc_name_title.setText(
            if (viewModel.repository.accNameTitle.trim().isNotEmpty())
                viewModel.repository.accNameTitle.trim()
            else
                viewModel.resources.getString(R.string.renamedpayments_account_name)
        )
        fragmentView.renamedacc_name.text = viewModel.repository.accName
        fragmentView.renamedacc_number_title.setText(
            if (viewModel.repository.accNumberTitle.trim().isNotEmpty())
                viewModel.repository.accNumberTitle.trim()
            else
                viewModel.resources.getString(R.string.renamedpayments_account_number)
        )
        fragmentView.renamedacc_number.text = viewModel.repository.accNumber
        fragmentView.renamedcopy_button.setText(viewModel.resources.getString(R.string.renamedorder_tap_to_copy))
        fragmentView.renamedcopy_button.setOnClickListener(CopyAccountNumberListener(this@BankTransferVerificationFrag))
        // Observes with the fragment itself as owner, and expiryTV must already be set by
        // onViewCreated because the observer may fire at once with the current value.
        viewModel.timerText.observe(this, expiryObserver)
        fragmentView.renamedinstruction_button.setText(
            if (viewModel.repository.transferInstructionText.trim().isNotEmpty())
                viewModel.repository.transferInstructionText.trim()
            else
                viewModel.resources.getString(R.string.renamedpayments_bank_transfer_instruction)
        )
        fragmentView.renamedinstruction_button.setOnClickListener(
            ListenerClickHandler(
                this@BankTransferVerificationFrag
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast on attach, so a host that does not implement ActivityCommunicator never
        // reaches the getVerificationInfo call in onActivityCreated.
        if (context is ActivityCommunicator) {
            listener = context
        } else {
            throw RuntimeException("Context must be ActivityCommunicator")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view itself, and the result
        // is kept in fragmentView for the later callbacks.
        fragmentView = inflater.inflate(
            R.layout.renamedfragment_bank_transfer_verification,
            container,
            false
        )
        return fragmentView
    }

    internal lateinit var expiryTV: PaymentsTextView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expiryTV = fragmentView.renamedacc_expiry
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host activity implements this interface, and getVerificationInfo supplies the data the
     * whole screen is built from.
     */
    interface ActivityCommunicator {
        fun showProgress()
        fun getVerificationInfo(): BankVerificationInfo
    }

    /**
     * A null emission clears the text. The bar's scale comes from the repository rather than the
     * emission, so expirySeconds 300 and remainingSeconds 120 set max 300 and progress 120, which
     * fills the bar to 40%.
     */
    internal val expiryObserver = (Observer<SpannableString> { spannableString ->
        expiryTV.setText(spannableString ?: "", TextView.BufferType.SPANNABLE)
        fragmentView.renamedverification_count_down_progress.max =
            viewModel.repository.expirySeconds
        fragmentView.renamedverification_count_down_progress.progress =
            viewModel.repository.remainingSeconds
    })

    companion object
}
