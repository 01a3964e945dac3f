/*
 * Copies the verification fragment's account number to the system clipboard and confirms the copy
 * with a short toast.
 */
package payments.verification.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.zomato.library.payments.verification.view.BankTransferVerificationFrag

import app.resources3.ResourceUtils
import payments.R

class CopyAccountNumberListener(private val fragment: BankTransferVerificationFrag) : View.OnClickListener{
    override fun onClick(view: View?) {
        with(fragment) {
            val number = viewModel.repo.accountNumber
            // The cast is non-null, so this must only fire while the fragment is attached; with a
            // null context it throws.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The account number serves as both the clip label and its text.
            val clip = ClipData.newPlainText(number, number)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, ResourceUtils.getString(R.string.payments_copied_account_number), Toast.LENGTH_SHORT)
            .show()
        }
    }
}
