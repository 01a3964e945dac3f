/*
 * On click, asks the view model's repository to load the menu item again, and does nothing if
 * either is null.
 */
package app.healthy.ui

import android.view.View
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment

class ResetClickListener(private val fragment: HealthyMealCustomizationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.repo?.loadMenuItem()
    }
}
