/*
 * Pushes each observed quantity into the fragment's stepper with animation; the value is cast to
 * Int, so a null or non-Int value throws.
 */
package app.healthy.ui

import androidx.lifecycle.Observer as LiveDataObserver
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.zomato.ui.lib.molecules.ZStepper

class StepperValueObserver<T>(val fragment: HealthyMealCustomizationFragment) : LiveDataObserver<T> {
    override fun onChanged(t: T) {
        val quantity = t as Int
        fragment.run {
            zStepper.updateCountAndAnimate(quantity, true)
        }
    }
}
