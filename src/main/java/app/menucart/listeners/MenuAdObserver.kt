/*
 * Hands each non-null ad response to the menu tab view model for display; null payloads are
 * ignored, as is every payload while the view model is absent.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.views.MenuTabFragment

class MenuAdObserver(private val fragment: MenuTabFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val ad = data as TalraTecResponse?
        if (ad != null) {
            fragment.viewModel?.showTalraTec(ad)
        }
    }
}
