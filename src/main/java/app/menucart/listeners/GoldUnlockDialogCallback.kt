package app.menucart.listeners

import androidx.appcompat.app.AlertDialog
import app.gold.planview.GoldUnlockPopup
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.views.MenuFragment

/**
 * The menu's gold-unlock dialog: when the popup's fill animation ends the view model applies the
 * unlock (its gold state moves on, with the popup data's source); a cancel or the auto-dismiss closes
 * the dialog.
 */
class GoldUnlockDialogCallback(
    private val dialog: AlertDialog,
    private val fragment: MenuFragment,
    private val data: GoldUnlockPopupData
) : GoldUnlockPopup.GoldUnlockListener {

    override fun onUnlockComplete() {
        (fragment.viewModel as? MenuFragmentViewModelImpl)?.onItemsUpdated(data.source, data.source)
    }

    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onAutoDismiss() {
        dialog.dismiss()
    }

    /** The menu's popup data carries no saved amount: the popup shows an empty one. */
    override fun getSavedAmount(): String? = null
}
