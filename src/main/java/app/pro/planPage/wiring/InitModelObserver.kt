/*
 * Passes every observed init model on to the fragment's host for binding, and does nothing when no
 * host is set.
 */
package app.pro.planpage.wiring

import androidx.lifecycle.Observer
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.planPage.view.ProPlanPageFragment

class InitModelObserver(private val fragment: ProPlanPageFragment) : Observer<ProHomePageInitModel> {
    override fun onChanged(initModel: ProHomePageInitModel) {
        fragment.host?.bindInitModel(initModel)
    }
}
