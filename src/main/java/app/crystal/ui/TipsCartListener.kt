/*
 * When the tips cart sheet reports completion, collapses the bottom sheet fragment by setting its
 * view model's expanded flag to false.
 */
package app.crystal.ui

import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment

class TipsCartListener(private val fragment: CrystalBottomSheetFragment) : TipsCartBottomSheet.TipsCompletionListener {

    override fun onComplete() {
        fragment.viewModel?.setExpanded(false)
    }

}
