package dine.snippet.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.library.zomato.ordering.dine.commons.anim.DineActionAnimationHelper
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.zomato.ui.lib.atom.ZProgressBar

class DineActionAnimListener(
    val view: View,
    val successIcon: ZProgressBar,
    val helper: DineActionAnimationHelper,
    val data: DineActionProgressData
) : AnimatorListenerAdapter() {
    /**
     * The finish callback runs first; the helper only disables the animated views 100 ms later,
     * after the view has had a chance to settle.
     */
    override fun onAnimationEnd(animation: Animator?) {
        data.animFinishLambda()
        // postDelayed runs on the view's thread, so the views are animated on the UI thread even
        // if the end event arrives mid-frame.
        view.postDelayed({
            helper.animateBottomButtonAndPlaceOrderContainer(isAnimatingIn = false)
        }, 100L)
    }
}
