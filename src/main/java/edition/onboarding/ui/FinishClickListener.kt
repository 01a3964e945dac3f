/*
 * Click listener that closes the onboarding activity with finish(), whichever view was clicked.
 */
package edition.onboarding.ui

import android.view.View
import com.zomato.library.edition.onboarding.views.EditionOnboardingActivity

class FinishClickListener(private val activity: EditionOnboardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
