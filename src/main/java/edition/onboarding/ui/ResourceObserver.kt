package edition.onboarding.ui

import b3.p.s
import com.zomato.commons.network.Resource
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment

class ResourceObserver<T>(private val fragment: EditionOnboardingFragment) : s<Resource<*>> {
    /**
     * Null results are skipped; every non-null state goes to the fragment, not only success.
     */
    override fun onChanged(result: Resource<*>?) {
        result?.let {
            fragment.handleAcceptResult(it)
        }
    }
}
