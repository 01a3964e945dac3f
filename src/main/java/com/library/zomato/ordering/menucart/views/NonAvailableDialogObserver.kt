/*
 * Shows a PermissionDialog built from non-available dialog data, with NonAvailableDialogListener
 * handling its clicks. Null data shows nothing.
 */
package com.library.zomato.ordering.menucart.views

import android.text.TextUtils
import app.menucart.listeners.NonAvailableDialogListener
import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData

class NonAvailableDialogObserver(private val fragment: CartFragment) : (CartNonAvailableDialogData?) -> Unit {
    override fun invoke(data: CartNonAvailableDialogData?) {
        if (data == null) return
        val builder: PermissionDialog.Builder =
                PermissionDialog.Builder(fragment.activity)
                        .setMessage(data.message)
                        .setPositiveText(data.positiveButtonText)
                        .setClickListener(NonAvailableDialogListener(fragment, data))
        // The negative button, title and image are set only for non-empty values, so null or empty
        // strings leave them off the dialog.
        if (!TextUtils.isEmpty(data.negativeButtonText)) {
            builder.setNegativeText(data.negativeButtonText)
        }
        if (!TextUtils.isEmpty(data.title)) builder.setTitle(data.title)
        if (!TextUtils.isEmpty(data.imageUrl)) builder.setImageUrl(data.imageUrl)
        val dialog = builder.show()
        // Cancelability is set on the dialog that show returns, taken from the dimissable flag.
        dialog.setCancelable(data.dimissable)
    }
}
