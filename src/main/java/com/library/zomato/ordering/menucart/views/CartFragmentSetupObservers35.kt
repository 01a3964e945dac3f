/*
 * Callback that passes each received Uri to the fragment communicator's openMap.
 */
package com.library.zomato.ordering.menucart.views

import android.net.Uri

class CartFragmentSetupObservers35 (private val fragment: CartFragment): Function1<Uri, Unit> {
    override fun invoke(it: Uri) {
         fragment.communicator.openMap(it)
    }
}
