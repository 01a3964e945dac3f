/*
 * Click handler that asks the fragment's view model, if present, to show its overlay.
 */
package app.pro.planpage.wiring

import android.view.View
import com.application.zomato.pro.planPage.view.ProPlanPageFragment

class PrimaryClickListener(private val fragment: ProPlanPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.showOverlay()
    }
}
