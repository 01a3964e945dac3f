/*
 * Listens to both buttons of a PermissionDialog raised from the cart fragment. Either button
 * dismisses the dialog; only the positive one goes on to find the fragment's new cart button and
 * pass it to the presenter's setupCloseButton.
 */
package app.cart.observers2

import android.os.Bundle
import app.ui.dialog.PermissionDialog
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.NewCartButton
import com.zomato.ui.lib.data.action.AlertActionData

class CartAlertDialogCallback(val fragment: LorneVioCartFragment, data: AlertActionData?, val bundle: Bundle) : PermissionDialog.DialogClickListener{
    override fun onNegative(dialog: PermissionDialog?) {
        dialog?.dismiss()
    }

    override fun onPositive(dialog: PermissionDialog?) {
        dialog?.dismiss()
        // With no view (or no button) there is nothing to set up.
        fragment.view?.findViewById<NewCartButton>(R.id.newCartButton)?.let { fragment.presenter?.setupCloseButton(it) }
    }
}
