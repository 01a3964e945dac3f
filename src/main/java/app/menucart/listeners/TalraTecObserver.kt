package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.showTalraTec
import androidx.lifecycle.Observer
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.views.MenuFragment

/**
 * Each emission must be a TalraTecResponse, or the cast throws.
 */
class TalraTecObserver<T>(private val fragment: MenuFragment) : Observer<T> {

    override fun onChanged(o: T) {
        fragment.showTalraTec(o as TalraTecResponse)
    }
}
