/*
 * Click listener that starts onboarding acceptance through the view model, then turns on the
 * fragment's loading overlay.
 */
package edition.onboarding.ui

import android.view.View
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment

class ProceedAndHideClickListener(private val fragment: EditionOnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.acceptOnboarding()
        fragment.setLoadingOverlay(true)
    }
}
