/*
 * Copies the account number from the fragment's view model to the clipboard and confirms with a
 * short toast.
 */
package payments.verification.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import payments.R
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

class CopyAccountNumberListener(private val fragment: BankTransferVerificationFrag) : View.OnClickListener {
    override fun onClick(v: View?) {
        val accNumber: String = fragment.viewModel.repository.accNumber
        // Requires the fragment to be attached, because a null context makes the cast to
        // ClipboardManager throw.
        val clipboard: ClipboardManager = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The account number serves as both the clip label and its text.
        val clip: ClipData = ClipData.newPlainText(accNumber, accNumber)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(fragment.context, fragment.viewModel.resources.getString(R.string.payments_copied_account_number), Toast.LENGTH_SHORT).show()
    }
}
