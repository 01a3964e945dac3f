/*
 * Builds a cancel button model with its label taken from string resources and a fixed click action
 * type. The button starts out hidden.
 */
package app.quicklinks.button

import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksButtonData
import com.zomato.ui.lib.data.action.ActionItemData

class CancelQuickLinksButton {
    val cancelButton = QuickLinksButtonData()
        .apply {
            text = ResourceUtils.getString(StringRes.cancel)
            clickAction = ActionItemData("cancel_edit_quick_links")
            isHidden = true
        }

    companion object
}
