/*
 * Click handler that runs the fragment's button action through the shared deep-link action
 * handler, and finishes the activity when it cannot do so.
 */
package edition.cardsuccess

import android.view.View
import com.zomato.library.edition.cardsuccess.EditionCardSuccessFragment
import edition.deeplink.EditionDeepLinkRouter

class CardSuccessActionClickListener(private val fragment: EditionCardSuccessFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.button?.clickAction?.let {
            EditionDeepLinkRouter.actionHandler?.let { actionHandler ->
                fragment.activity?.let { activity ->
                    actionHandler.handleAction(activity, it, false)
                    // Returning here skips the finish below, so the activity closes only if the
                    // button, its action, the handler or the activity is null.
                    return
                }
            }
        }
        fragment.activity?.finish()
    }
}
