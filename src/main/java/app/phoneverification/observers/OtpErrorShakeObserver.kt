/*
 * Observer that turns the OTP error text red and shakes it sideways on each emission, ignoring the
 * value. The text colour before the change is captured first and given to the animator's
 * ColorResetListener.
 */
package app.phoneverification.observers

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.animation.CycleInterpolator
import androidx.lifecycle.Observer
import app.ui.animation2.ColorResetListener
import com.application.zomato.phoneverification.view.OTPVerificationFragment

class OtpErrorShakeObserver<T>(private val fragment: OTPVerificationFragment): Observer<T> {
    override fun onChanged(t: T?) {
        fragment.binding?.errorText?.let {
            val previousColor = it.currentTextColor
            it.setTextColor(Color.RED)
            // With one target value the animation runs from 0 to -16. CycleInterpolator(2f) makes
            // two sine cycles in 400 ms, so the text swings between -16 and +16 px and ends back
            // at 0.
            val animator = ObjectAnimator.ofFloat(it, "translationX", -16f)
            animator.duration = 400
            animator.interpolator = CycleInterpolator(2f)
            animator.addListener(ColorResetListener(false, it, previousColor))
            animator.start()
        }
    }
}
