package edition.cardsuccess

import android.view.View
import com.zomato.library.edition.cardsuccess.EditionCardSuccessFragment
import d.k.d.j.e.k.r0
import edition.deeplink.EditionDeepLinkRouter

/**
 * Runs the button's click action when possible, otherwise just closes the screen.
 */
class CardSuccessActionClickListener(private val fragment: EditionCardSuccessFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        EditionCardSuccessFragment.accessViewModel(fragment).button?.clickAction?.let {
            EditionDeepLinkRouter.actionHandler?.let { actionHandler ->
                fragment.activity?.let { activity ->
                    r0.Z1(actionHandler, activity, it, false, 4, null)
                    // Returning here skips the finish below, so the routed action decides what
                    // happens next.
                    return
                }
            }
        }
        // Reached when there is no click action, no action handler or no attached activity.
        fragment.activity?.finish()
    }
}
