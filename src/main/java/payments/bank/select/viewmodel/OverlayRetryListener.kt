/*
 * Clicking the overlay retries the bank list load through the view model's repository.
 */
package payments.bank.select.viewmodel

import android.view.View
import app.callbacks3.ClickListener

class OverlayRetryListener(private val viewModel: SelectBankViewModel) : ClickListener {

    override fun onClick(v: View?) {
        viewModel.repo.loadBanks()
    }
}
