/*
 * Forwards bottom sheet events to the crystal fragment's view model: each slide streams its
 * offset, and settling or collapsing triggers timer or tab actions unless the fragment is
 * animating.
 */
package app.crystal.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment
import com.zomato.library.mediakit.behaviour.ViewPagerBottomSheetBehavior

class BottomSheetStateListener(private val behavior: ViewPagerBottomSheetBehavior<*>,
                               private val fragment: CrystalFragment) : ViewPagerBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View?, slideOffset: Float) {
        fragment.viewModel?.mapScrollOffsetFlow?.value = slideOffset
    }

    override fun onStateChanged(bottomSheet: View?, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_SETTLING) {
            if (!fragment.isAnimating) fragment.viewModel?.cancelTimer()
        }
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // An auto peek height passes -1; otherwise the peek height itself is passed, so 240
            // gives selectTab(240). Any other state is ignored.
            if (!fragment.isAnimating) fragment.viewModel?.selectTab(if (behavior.peekHeightAuto) -1 else behavior.peekHeight)
        }
    }
}
