/*
 * Handles the saved-bank popup menu: the remove action asks the activity's view model to remove
 * this option by id, under a method name picked from the option's type.
 */
package app.paymentoptions

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import paysdk.core.kit.R
import app.sections.paymentoption.PaymentOption
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType

class BankMenuListener(
        val activity: PaymentOptionsActivity,
        val paymentOption: PaymentOption
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.renamedaction_remove_bank -> {
                // BANK sends "netbanking" and BANK_TRANSFER sends "bank_transfer"; any other type
                // removes nothing.
                when (paymentOption.optionType) {
                    PaymentOptionType.BANK -> activity.viewModel.removeMethod(paymentOption.id, "netbanking")
                    PaymentOptionType.BANK_TRANSFER -> activity.viewModel.removeMethod(paymentOption.id, "bank_transfer")
                    else -> {}
                }
            }
        }

        // False is returned for every item, handled or not.
        return false
    }
}
