/*
 * On click, has the view model dismiss its overlay; nothing happens without a view model.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalSkipClickListener(private val fragment: CrystalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel?.dismissOverlay()
    }

}
