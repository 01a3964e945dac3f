/*
 * Creates the membership view model for ViewModelProvider without regard to the requested class.
 * One curator instance is passed to both the view model and the repository, and the page data
 * comes from the fragment's listener, or is null when there is no listener.
 */
package app.pro.membership.observers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pro.api.ProApi
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.membership.data.ProMembershipFetcherImpl
import com.application.zomato.pro.membership.data.ProMembershipRepoImpl
import com.application.zomato.pro.membership.domain.ProMembershipCuratorImpl
import com.application.zomato.pro.membership.domain.ProMembershipViewModelImpl
import com.application.zomato.pro.membership.view.ProMembershipFragment

class ProMembershipViewModelFactory(
        private val fragment: ProMembershipFragment,
        private val service: ProApi,
        private val curator: ProMembershipCuratorImpl
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The unchecked cast returns this view model for any modelClass, so a request for a
        // different class fails only where the result is used.
        return ProMembershipViewModelImpl(
                fragment.listener?.getPageData(),
                ProMembershipFetcherImpl(service),
                curator,
                ProMembershipRepoImpl(fragment.initModel, curator)
        ) as T
    }
}
