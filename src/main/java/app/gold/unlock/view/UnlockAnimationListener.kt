/*
 * When the unlock progress animation ends, triggers the unlock through the view model's
 * repository, unless the activity is already loading. The button's click listener is cleared
 * first, so a late tap cannot act on a finished unlock.
 */
package app.gold.unlock.view

import android.view.animation.Animation
import app.gold.unlock2.GoldUnlockViewModel
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity
import com.zomato.ui.lib.atom.ZButton

class UnlockAnimationListener(val activity: GoldUnlockActivity, val button: ZButton?, val index: Int) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // UnlockCancelClickListener sets isLoading when the user cancels, so an animation that
        // ends after a cancel does not unlock.
        if(!activity.isLoading) {
            button?.setOnClickListener(null)
            (activity.viewModel as GoldUnlockViewModel?)?.repository?.unlock()
        }
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
