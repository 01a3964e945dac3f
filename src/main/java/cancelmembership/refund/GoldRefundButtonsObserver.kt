/*
 * Sets up the refund page's two buttons each time the observed list of button data changes.
 * Position 0 drives the primary button and position 1 the secondary one. A button gets a click
 * listener only when its data has a click action. A missing entry hides that button. Each change
 * applies both buttons again, so a shorter list hides buttons that were shown earlier.
 */
package cancelmembership.refund

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.fragment_cancel_membership.*

class GoldRefundButtonsObserver<T>(val fragment: GoldRefundMembershipFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Each observed value must be a List; the cast is unchecked, so the element types are not
        // verified here.
        val buttonsData = t as List<ButtonData>

        val primaryButtonData = r0.H1(buttonsData, 0)
        if (primaryButtonData != null) {
            fragment.primaryButton.updateVisibility(primaryButtonData)
            // Without a click action, the primary button still gets its visibility updated but
            // keeps any listener set earlier.
            primaryButtonData.clickAction?.let {
                fragment.primaryButton.setOnClickListener(
                    ButtonClickListener(
                        it,
                        primaryButtonData,
                        this
                    )
                )
            }
        } else {
            // With no entry at position 0, for example an empty list, the primary button is
            // hidden.
            fragment.primaryButton.visibility = View.GONE
        }

        val secondaryButtonData = r0.H1(buttonsData, 1)
        if (secondaryButtonData != null) {
            fragment.secondaryButton.updateVisibility(secondaryButtonData)
            // A secondary button without a click action is hidden as well.
            secondaryButtonData.clickAction?.let {
                fragment.secondaryButton.setOnClickListener(
                    ActionItemClickListener(
                        it,
                        secondaryButtonData,
                        this
                    )
                )
            } ?: run {
                fragment.secondaryButton.visibility = View.GONE
            }
        } else {
            // A list with one entry reaches this branch and hides the secondary button.
            fragment.secondaryButton.visibility = View.GONE
        }
    }
}
