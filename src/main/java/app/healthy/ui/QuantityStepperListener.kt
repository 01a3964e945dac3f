/*
 * Turns stepper taps into view model quantity updates one step from the current count. Remove is
 * ignored unless the count is above 1, and reaching the maximum does nothing.
 */
package app.healthy.ui

import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.zomato.ui.lib.molecules.ZStepper
import d.k.d.j.e.k.r0

internal class QuantityStepperListener(
    val fragment: HealthyMealCustomizationFragment
) : ZStepper.StepperListener {
    override fun onRemoveClicked() {
        if (fragment.zStepper.count > 1) {
            fragment.viewModel?.apply {
                updateQuantity(fragment.zStepper.count - 1, true, 0)
            }
        }
    }

    override fun onAddClicked() {
        fragment.viewModel?.apply {
            updateQuantity(fragment.zStepper.count + 1, true, 0)
        }
    }

    override fun onMaxCountReached() {}
}
