/*
 * Passes each non-null accept-onboarding resource to the fragment's handleAcceptResult, whatever
 * its status. No status is filtered here; only null emissions are skipped.
 */
package edition.onboarding.ui

import androidx.lifecycle.Observer as s
import com.zomato.commons.network.Resource
import com.zomato.library.edition.onboarding.models.EditionOnboardingAcceptResponse
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment

class ResourceObserver<T>(private val fragment: EditionOnboardingFragment) : s<Resource<EditionOnboardingAcceptResponse>> {
    override fun onChanged(result: Resource<EditionOnboardingAcceptResponse>?) {
        result?.let {
            fragment.handleAcceptResult(it)
        }
    }
}
