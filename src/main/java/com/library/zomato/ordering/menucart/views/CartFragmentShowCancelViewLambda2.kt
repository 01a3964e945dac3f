/*
 * Callback that shows a short toast with the no-internet string, skipped when the fragment has no
 * context, as happens while it is not attached.
 */
package com.library.zomato.ordering.menucart.views

import android.widget.Toast
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData

class CartFragmentShowCancelViewLambda2(private val fragment: CartFragment, private val dialogData: CancelDialogData?) : Function0<Unit> {
    override fun invoke() {
        fragment.context?.let {
            Toast.makeText(it, ResourceUtils.getString(StringRes.no_internet_message), Toast.LENGTH_SHORT).show()
        }
         }
}
