/*
 * Opens the deeplink in a sticky call-to-action button's click action, and does nothing when the
 * action is missing, is not a deeplink, or has no URL.
 */
package app.fullscreenvideo.ui

import android.view.View
import app.utils.ActivityUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ButtonData

class StickyCtaClickListener(val ctaButton: ZButton, val buttonData: ButtonData?) :
                       View.OnClickListener {

    override fun onClick(v: View?) {
        (buttonData?.clickAction?.actionData as? DeeplinkActionData)?.let {
            it.url?.let { url ->
                if (ctaButton.context != null) {
                    // The button's own context is used, so the view passed to onClick is ignored.
                    ActivityUtils.openDeeplink(ctaButton.context, url, null)
                }
            }
        }
    }
}
