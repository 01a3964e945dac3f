package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment

/**
 * Pushes each emitted quantity into the customisation screen's stepper, animating the change.
 */
class StepperCountObserver<T>(private val fragment: CDMenuCustomizationFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.dishStepper?.updateCountAndAnimate(t as Int, true)
    }
}
