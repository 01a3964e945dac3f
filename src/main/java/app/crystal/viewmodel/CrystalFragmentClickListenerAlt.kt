/*
 * Any click, with any view or none, makes the held view model expand by calling setExpanded(true).
 */
package app.crystal.viewmodel

import android.view.View
import app.callbacks3.ClickListener
import com.library.zomato.ordering.crystalrevolution.viewmodel.CrystalFragmentVMImpl

class CrystalFragmentClickListenerAlt(private val viewModel: CrystalFragmentVMImpl) : ClickListener {
    override fun onClick(view: View?) {
        viewModel.setExpanded(true)
    }
}
