/*
 * Turns the reply of the accept-invite call into a Resource on the repository's acceptResult,
 * which OnboardingViewModel exposes to the screen; the success path assigns the value directly,
 * while both error paths post it.
 */
package edition.onboarding.data

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.onboarding.models.EditionOnboardingAcceptResponse
import retrofit2.Call
import retrofit2.Response

class OnboardingAcceptCallback(val repository: OnboardingRepository) :
    ApiCallback<EditionOnboardingAcceptResponse>() {
    override fun onFailureImpl(call: Call<EditionOnboardingAcceptResponse>, throwable: Throwable) {
        repository.acceptResult.postValue(Resource.error())
    }

    override fun onResponseImpl(
        call: Call<EditionOnboardingAcceptResponse>,
        response: Response<EditionOnboardingAcceptResponse>,
    ) {
        val successData =
            response.body()?.takeIf { it.status == "success" }

        if (successData != null) {
            repository.acceptResult.value = Resource.success(successData)
        } else {
            // Error text prefers the body's non-blank message and otherwise uses the HTTP reason
            // phrase from response.message(), so a body with status "failed" and message ""
            // reports the reason phrase.
            repository.acceptResult.postValue(
                Resource.error(
                    response.body()?.message?.takeIf { it.isNotBlank() } ?: response.message(),
                ),
            )
        }
    }
}
