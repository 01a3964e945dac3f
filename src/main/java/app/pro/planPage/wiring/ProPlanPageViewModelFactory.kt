package app.pro.planpage.wiring

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.call.ApiClients
import app.pro.api.ProApi
import app.pro.planPage.contract.PlanPageMapperImpl
import app.pro.planPage.repository.ProHomePageRepository
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.planPage.data.ProPlanPageRepositoryImpl
import com.application.zomato.pro.planPage.domain.ProPlanPageViewModelImpl
import com.application.zomato.pro.planPage.view.ProPlanPageFragment

class ProPlanPageViewModelFactory(
    private val fragment: ProPlanPageFragment,
    private val initModel: ProHomePageInitModel?
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a ProPlanPageViewModelImpl, so the unchecked cast only
     * holds when this factory is asked for that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ApiClients.create(ProApi::class.java)
        return ProPlanPageViewModelImpl(
            initModel,
            fragment.host?.pageData,
            ProPlanPageRepositoryImpl(PlanPageMapperImpl()),
            ProHomePageRepository(api)
        ) as T
    }
}
