/*
 * Observer that hands each non-null error code to the fragment's showErrorOverlay; null emissions
 * do nothing.
 */
package edition.onboarding.ui

import androidx.lifecycle.Observer as s
import com.zomato.library.edition.misc.error.EditionErrorCodes
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment

class ErrorObserver<T>(private val fragment: EditionOnboardingFragment) : s<EditionErrorCodes> {
    override fun onChanged(result: EditionErrorCodes?) {
        result?.let {
            fragment.showErrorOverlay(result)
        }
    }
}
