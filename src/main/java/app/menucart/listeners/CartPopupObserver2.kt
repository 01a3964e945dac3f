/*
 * Shows a dialog for each non-null popup emission by wrapping the data in a popup presenter and
 * showing it through the cart fragment's fragment manager.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.menucart.popup.GenericPopupPresenterImpl
import com.library.zomato.ordering.data.GenericPopupData
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.rvdialog.RvDialogFragment

class CartPopupObserver2(
    private val fragment: CartFragment
) : Observer<GenericPopupData?> {

    override fun onChanged(data: GenericPopupData?) {
        // Each guard returns early. No dialog is shown unless the fragment has a context and a
        // fragment manager and its activity exists and is not finishing.
        val context = fragment.context ?: return
        val fManager = fragment.fragmentManager ?: return
        val activity = fragment.activity?.takeIf { !it.isFinishing } ?: return
        // A null emission shows nothing.
        data?.let {
            RvDialogFragment(GenericPopupPresenterImpl(it))
                .show(fManager, "RvDialogFragmentTag")
        }
    }
}
