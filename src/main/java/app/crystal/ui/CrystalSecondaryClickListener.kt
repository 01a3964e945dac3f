/*
 * The secondary button also just calls the view model's back-press handling, and does nothing
 * without a view model.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalSecondaryClickListener(private val fragment: CrystalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel?.onBackPressed()
    }

}
