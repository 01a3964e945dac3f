/*
 * Routes a click to the view model's back-press handling; nothing happens when the fragment has no
 * view model.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalActionClickListener(private val fragment: CrystalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel?.onBackPressed()
    }

}
