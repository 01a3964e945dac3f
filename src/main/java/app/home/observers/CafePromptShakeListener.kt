/*
 * Counts taps on the cafe prompt through a shared Ref.IntRef. The tap that brings the count to
 * zero closes the prompt and clears hasUserSwitchedCafe, and each earlier tap shakes the prompt.
 */
package app.home.observers

import android.animation.ObjectAnimator
import android.view.View
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.home.models.CafeChangePromptData
import kotlin.jvm.internal.Ref

class CafePromptShakeListener(val fwHomeFragment: FWHomeFragment, changeCafe: Boolean,
                              val tapCount: Ref.IntRef, cafeChangePromptData: CafeChangePromptData) : View.OnClickListener {
    override fun onClick(v: View) {
        // The IntRef is shared by reference, so with a count of 3 the first two taps shake the
        // prompt and the third closes it.
        tapCount.element--
        if (tapCount.element == 0) { // no taps left: close the prompt
            fwHomeFragment.timerHelper?.dismiss()
            fwHomeFragment.persistentLocationData.hasUserSwitchedCafe = false
        } else {
            val promptView = fwHomeFragment.timerHelper?.contentView
            if (promptView != null) {
                // Moves the view sideways in pixels over 400 ms, with swings shrinking from 25 to
                // 15 to 6 and ending at 0, so the prompt settles where it began.
                val shakeAlert: ObjectAnimator = ObjectAnimator
                        .ofFloat(promptView, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                        .setDuration(400)
                shakeAlert.start()
            }
        }
    }

}
