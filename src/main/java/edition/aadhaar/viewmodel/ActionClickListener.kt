/*
 * Clicking runs the secondary button's click action through the deep-link router's action handler;
 * nothing happens if the action or the handler is null.
 */
package edition.aadhaar.viewmodel

import android.view.View
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity
import edition.deeplink.EditionDeepLinkRouter

class ActionClickListener(val activity: EditionAadhaarOptActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clickAction = EditionAadhaarOptActivity.viewModelOf(activity).secondaryButtonData?.clickAction ?: return
        EditionDeepLinkRouter.actionHandler?.let {
            it.handleAction(activity, clickAction, false)
        }
    }
}
