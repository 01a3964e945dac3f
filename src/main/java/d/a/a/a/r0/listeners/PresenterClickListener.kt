/*
 * Asks the fragment's presenter to refresh on click, ignoring the clicked view and doing nothing
 * when the presenter is null.
 */
package d.a.a.a.r0.listeners

import android.view.View
import com.library.zomato.ordering.obriRa.view.ObriRaFragment

class PresenterClickListener(val fragment: ObriRaFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.presenter?.refresh()
    }
}
