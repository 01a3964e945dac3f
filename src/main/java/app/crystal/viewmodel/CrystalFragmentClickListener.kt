/*
 * On every click, including one with a null view, it ignores the view and calls setExpanded(true)
 * on the held view model.
 */
package app.crystal.viewmodel

import android.view.View
import app.callbacks3.ClickListener
import com.library.zomato.ordering.crystalrevolution.viewmodel.CrystalFragmentVMImpl

class CrystalFragmentClickListener(private val viewModel: CrystalFragmentVMImpl) : ClickListener {
    override fun onClick(view: View?) {
        viewModel.setExpanded(true)
    }

}
