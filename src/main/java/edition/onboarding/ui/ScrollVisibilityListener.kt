/*
 * On each scroll, checks whether the accept button has gone off the top of the screen and calls
 * toggleButtonVisibility with true if so, false otherwise. The same rect and location array are
 * reused on every call.
 */
package edition.onboarding.ui

import android.graphics.Rect
import android.widget.Button
import androidx.core.widget.NestedScrollView
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment

class ScrollVisibilityListener(private val fragment: EditionOnboardingFragment, private val rect: Rect, private val location: IntArray) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        v.getHitRect(rect)
        val acceptButton: Button? = fragment.acceptButton
        if (acceptButton != null) {
            acceptButton.getLocationOnScreen(location)
            // Both tests must hold. E.g. a screen y of -40 with no visible part gives true; a
            // button below the fold has y of 0 or more, so it gives false.
            if (!acceptButton.getLocalVisibleRect(rect) && location[1] < 0) {
                fragment.toggleButtonVisibility(true)
            } else {
                fragment.toggleButtonVisibility(false)
            }
        }
    }
}
