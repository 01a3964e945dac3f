/*
 * Opens an options popup for a saved location row, anchored at the end edge of the tapped view.
 * Choosing edit passes the row's current item straight to the listener. Choosing delete first asks
 * for confirmation, worded for either an address or a location, and only a positive answer
 * forwards the item for deletion. The item is read when each choice is made, so a null item does
 * nothing.
 */
package location.search.adapter

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import app.view.ids.MenuIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import app.location.items.LocationViewModel
import app.resources3.ResourceUtils
import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.databinding.LocationItemLocationBinding

class LocationOptionsClickListener(
    private val adapter: LocationAdapter,
    private val binding: LocationItemLocationBinding,
    private val viewModel: LocationViewModel,
    private val parent: ViewGroup,
    private val isAddress: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val popupMenu = PopupMenu(binding.root.context, v, Gravity.END)
        popupMenu.inflate(MenuIds.account_page_address_options)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Menu items other than edit and delete fall through with no action.
                when (item.itemId) {
                    ViewIds.action_edit -> {
                        viewModel.locationItem?.let {
                            adapter.listener?.onEditLocation(it)
                        }
                    }
                    ViewIds.action_delete -> {
                        PermissionDialog.Builder(parent.context).run {
                            // isAddress was fixed when the row's holder was created, so the prompt
                            // wording follows that value and not the item shown now.
                            message = if (isAddress) ResourceUtils.getString(StringRes.address_delete_ask)
                            else ResourceUtils.getString(StringRes.location_delete_ask)
                            positiveText = ResourceUtils.getString(StringRes.yes)
                            negativeText = ResourceUtils.getString(StringRes.no)
                            clickListener = object : PermissionDialog.DialogClickListener {
                                // Declining only cancels the dialog and sends nothing to the
                                // listener.
                                override fun onNegative(dialog: PermissionDialog) {
                                    dialog.cancel()
                                }

                                override fun onPositive(dialog: PermissionDialog) {
                                    // The dialog is dismissed before the delete callback runs, so
                                    // it is already closed when the listener handles the item.
                                    dialog.dismiss()
                                    viewModel.locationItem?.let {
                                        adapter.listener?.onDeleteLocation(
                                            it
                                        )
                                    }
                                }

                            }
                            show().setCancelable(true)
                        }
                    }
                }
                // Returning false reports the menu click as not consumed, even after edit or
                // delete has been handled here.
                return false
            }

        })
        popupMenu.show()
    }
}
