/*
 * Passes each emitted list to the adapter through submitList; a null emission is skipped, and a
 * value that is not a List fails the cast.
 */
package payments.zomato.paymentkit.banksv2

import androidx.lifecycle.Observer

import app.bank.adapter.BankViewItem as BankListItem
import app.bank.adapter.BankOptionsAdapter

class BankListObserver(private val adapter: BankOptionsAdapter) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        (any as List<BankListItem>?)?.also {
            adapter.submitList(it)
        }
    }
}
