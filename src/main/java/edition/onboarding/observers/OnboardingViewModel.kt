/*
 * Drives the onboarding requests and overlays: fetchOnboarding and acceptOnboarding check
 * cardType, mark the matching repository stream as loading and enqueue the API call whose callback
 * fills that stream. cardType must be set to a valid value before either call; otherwise an error
 * code is posted and no request is made. The overlay builders produce the loading and error views,
 * and the error view's refresh button re-runs fetchOnboarding.
 */
package edition.onboarding.observers

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks3.ClickListener
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import app.ui.util.CommonUtils
import com.zomato.commons.network.Resource
import com.zomato.library.edition.EditionCardType
import com.zomato.library.edition.misc.error.EditionErrorCodes
import com.zomato.library.edition.onboarding.models.EditionOnboardingAcceptResponse
import com.zomato.library.edition.onboarding.models.OnboardingModel
import com.zomato.ui.android.overlay.CyraVioData
import edition.deeplink.ColorRes
import edition.deeplink.StringRes
import edition.onboarding.data.OnboardingAcceptCallback
import edition.onboarding.data.OnboardingFetchCallback
import edition.onboarding.data.OnboardingRepository

class OnboardingViewModel : ViewModel() {
    val repository = OnboardingRepository()
    /**
     * Receives DONUT when cardType is unset and ECLAIR when it is INVALID; these are posted in
     * place of a request, not alongside one.
     */
    val errorCodes: MutableLiveData<EditionErrorCodes> = MutableLiveData()
    var cardType: EditionCardType? = null

    /**
     * Read-only view of the repository's accept stream; onboardingResult has no such alias here
     * and is reached through repository.
     */
    val acceptResult: LiveData<Resource<EditionOnboardingAcceptResponse>> = repository.acceptResult

    companion object {
        /**
         * Loading gives an overlay sized (1, 2) with a black background; not loading gives null,
         * meaning no overlay.
         */
        fun createLoadingOverlay(viewModel: OnboardingViewModel, isLoading: Boolean) =
            when (isLoading) {
                true -> {
                    CommonUtils.createSizedOverlayData(1, 2).apply {
                        setBackgroundColor(ResourceUtils.getColorById(ColorRes.sushi_black))
                    }
                }
                false -> null
            }
    }

    fun createErrorOverlay(id: Int, title: String?, subTitle: String): CyraVioData {
        return CommonUtils.createSizedOverlayData(1, 1).apply {
            // Tapping refresh always re-runs fetchOnboarding, whichever request produced the
            // error.
            setNcvRefreshClickListener(object : ClickListener {
                override fun onClick(v: View) {
                    fetchOnboarding()
                }
            })
            setBackgroundColor(ResourceUtils.getColorById(ColorRes.sushi_black))
            setNoContentViewData(TextConfig(id).apply {
                this.title = title.orEmpty()
                this.subtitle = subTitle
                this.titleStyle = EmptyStateImages.somethingWrongImage
                this.description = ResourceUtils.getString(StringRes.data_kit_try_again)
            })
        }
    }

    fun acceptOnboarding() {
        cardType?.let { cardType ->
            if (cardType == EditionCardType.INVALID) {
                errorCodes.postValue(EditionErrorCodes.ECLAIR)
            } else {
                with(repository) {
                    // Marks the accept stream as loading with postValue before enqueueing, while
                    // fetchOnboarding assigns .value and so must be called on the main thread.
                    acceptResult.postValue(Resource.loading())
                    service.acceptInvite(OnboardingModel(cardType.type))
                        .enqueue(OnboardingAcceptCallback(this))
                }
            }
        } ?: run {
            errorCodes.postValue(EditionErrorCodes.DONUT)
        }
    }


    fun fetchOnboarding() {
        cardType?.let { cardType ->
            if (cardType == EditionCardType.INVALID) {
                errorCodes.postValue(EditionErrorCodes.ECLAIR)
            } else {
                with(repository) {
                    onboardingResult.value = Resource.loading()
                    service.getInvitePage(OnboardingModel(cardType.type))
                        .enqueue(OnboardingFetchCallback(this))
                }
            }
        } ?: run {
            errorCodes.postValue(EditionErrorCodes.DONUT)
        }
    }
}
