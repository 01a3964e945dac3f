/*
 * Writes the result of the invite-page request into the repository's onboardingResult, as the
 * Resource<EditionOnboardingResponse> that OnboardingSectionsObserver maps into list rows.
 */
package edition.onboarding.data

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.onboarding.models.EditionOnboardingResponse
import retrofit2.Call
import retrofit2.Response

class OnboardingFetchCallback(val repository: OnboardingRepository) :
    ApiCallback<EditionOnboardingResponse>() {
    override fun onFailureImpl(call: Call<EditionOnboardingResponse>, throwable: Throwable) {
        // Assigning .value, unlike postValue, must happen on the main thread, so this relies on
        // ApiCallback calling back there.
        repository.onboardingResult.value = Resource.error()
    }

    override fun onResponseImpl(
        call: Call<EditionOnboardingResponse>,
        response: Response<EditionOnboardingResponse>,
    ) {
        // Only a body whose status is exactly "success" counts, so a 200 reply with any other
        // status is still reported as an error.
        val successData =
            response.body()?.takeIf { it.status == "success" }

        if (successData != null) {
            repository.onboardingResult.value = Resource.success(successData)
        } else {
            repository.onboardingResult.postValue(
                Resource.error(
                    response.body()?.message?.takeIf { it.isNotBlank() } ?: response.message(),
                ),
            )
        }
    }
}
