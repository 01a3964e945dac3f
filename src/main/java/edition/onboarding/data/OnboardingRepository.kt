/*
 * Holds the API service and the two LiveData streams that the fetch and accept callbacks write
 * into; each OnboardingViewModel creates its own instance, so results are not shared between view
 * models.
 */
package edition.onboarding.data

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import com.zomato.commons.network.Resource
import com.zomato.library.edition.onboarding.models.EditionOnboardingAcceptResponse
import com.zomato.library.edition.onboarding.models.EditionOnboardingResponse
import edition.deeplink.EditionApi

class OnboardingRepository {
    val service: EditionApi = ApiClients.create(EditionApi::class.java)

    val onboardingResult: MutableLiveData<Resource<EditionOnboardingResponse>> = MutableLiveData()
    val acceptResult: MutableLiveData<Resource<EditionOnboardingAcceptResponse>> = MutableLiveData()
}
