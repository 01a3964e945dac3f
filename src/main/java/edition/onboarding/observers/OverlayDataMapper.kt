/*
 * Maps each Resource status to the overlay to show: an error overlay carrying the message, a
 * loading overlay, or null for success and any other status, so that no overlay covers the
 * content.
 */
package edition.onboarding.observers

import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData

class OverlayDataMapper<I : Any?, O : Any?>(val viewModel: OnboardingViewModel) :
    Function<Resource<*>, CyraVioData?> {
    override fun apply(t: Resource<*>): CyraVioData? {
        return when (t.status) {
            Resource.Status.ERROR -> {
                // Passes -1 as the TextConfig id, the message or an empty string as the title, and
                // an empty subtitle.
                viewModel.createErrorOverlay(
                    -1,
                    t.message ?: "",
                    ""
                )
            }
            Resource.Status.LOADING -> {
                OnboardingViewModel.createLoadingOverlay(viewModel, true)
            }
            Resource.Status.SUCCESS -> {
                OnboardingViewModel.createLoadingOverlay(viewModel, false)
            }
            else -> null
        }
    }
}
