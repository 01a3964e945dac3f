/*
 * Click listener that starts onboarding acceptance through the view model without turning on any
 * loading overlay.
 */
package edition.onboarding.ui

import android.view.View
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment

class ProceedClickListener(private val fragment: EditionOnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.acceptOnboarding()
    }
}
