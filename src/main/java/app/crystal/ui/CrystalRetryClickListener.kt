/*
 * On click, retry falls through to the view model's back-press handling; nothing happens without a
 * view model.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalRetryClickListener(private val fragment: CrystalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel?.onBackPressed()
    }

}
