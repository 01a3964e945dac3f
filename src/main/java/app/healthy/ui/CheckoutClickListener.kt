/*
 * On checkout, if a view model exists and accepts the stepper's current count, an activity that
 * implements ActionListener is asked to refresh.
 */
package app.healthy.ui

import android.view.View
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import d.k.d.j.e.k.r0

internal class CheckoutClickListener(private val fragment: HealthyMealCustomizationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val count = fragment.zStepper.count
        fragment.viewModel?.let {
            if (it.isValidOption(count)) {
                val activity: HealthyMealCustomizationFragment.ActionListener? =
                    (fragment.activity as? HealthyMealCustomizationFragment.ActionListener)
                activity?.onRefresh()
            }
        }
    }
}
