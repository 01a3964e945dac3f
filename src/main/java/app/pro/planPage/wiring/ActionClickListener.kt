/*
 * Click handler that asks the fragment's view model, when one exists, to reload the page.
 */
package app.pro.planpage.wiring

import android.view.View
import com.application.zomato.pro.planPage.view.ProPlanPageFragment

class ActionClickListener(private val fragment: ProPlanPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.reloadPage()
    }
}
