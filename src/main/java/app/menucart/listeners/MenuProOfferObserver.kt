/*
 * Hands each pro offer snackbar value, null included, to the menu fragment through
 * setUpProOfferSnackbar, an extension imported from the fragment's companion.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.setUpProOfferSnackbar
import androidx.lifecycle.Observer
import com.library.zomato.ordering.data.ProOfferSnackbarData
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuProOfferObserver(
    private val fragment: MenuFragment
) : Observer<ProOfferSnackbarData?> {

    override fun onChanged(data: ProOfferSnackbarData?) {
        fragment.setUpProOfferSnackbar(data)
    }
}
