/*
 * Turns taps on the customization dish stepper into new quantities for the fragment's view model,
 * counting from the stepper's current count.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.zomato.ui.lib.molecules.ZStepper

class CustomizationStepperListener(private val fragment: CDMenuCustomizationFragment) :
    ZStepper.StepperListener {

    override fun onAddClicked() {
        val count = fragment.dishStepper?.count ?: return
        fragment.viewModel?.updateQuantity(count + 1, true, 1)
    }

    override fun onRemoveClicked() {
        val count = fragment.dishStepper?.count ?: return
        // A count of 3 becomes 2. At a count of 1 the quantity never drops to zero; the attached
        // host activity is told the action is confirmed instead, if it is a
        // CustomizationActionListener.
        if (count > 1) {
            val newCount = count - 1
            fragment.viewModel?.updateQuantity(newCount, true, 2)
        } else {
            if (!fragment.isAdded) return
            (fragment.activity as? CDMenuCustomizationFragment.CustomizationActionListener)?.onActionConfirmed()
        }
    }

    override fun onMaxCountReached() {
        // No-op
    }
}
