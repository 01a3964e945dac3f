/*
 * Copies the transfer's account number from the fragment's view model to the system clipboard on
 * click, then shows a short toast saying it was copied.
 */
package com.zomato.library.payments.verification.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.resources3.ResourceUtils
import com.zomato.library.payments.R

/** Copies the transfer's account number to the clipboard and says so. */
class CopyAccountNumberListener(private val fragment: BankTransferVerificationFrag) : View.OnClickListener {
    override fun onClick(v: View?) {
        val accNumber = fragment.viewModel.repo.accNumber.orEmpty()
        // With no context or no clipboard service, the click returns here, so nothing is copied
        // and no toast shows.
        val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(accNumber, accNumber))
        Toast.makeText(fragment.context, ResourceUtils.getString(R.string.payments_copied_account_number), Toast.LENGTH_SHORT).show()
    }
}
