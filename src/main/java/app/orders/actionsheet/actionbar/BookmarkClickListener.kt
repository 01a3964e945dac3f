/*
 * Handles a click on one action item built by ActionItemsBarAdapter. For ACTION_ADD_BOOKMARK it
 * flips the status in BookmarkClickActionData, rebinds the icon code and label to the new status,
 * then notifies the holder's listener. Other action types only notify. If the badge was showing,
 * the dot is hidden after a delay and the badge version is saved, so later binds treat it as seen.
 */
package app.orders.actionsheet.actionbar

import android.os.Handler
import android.view.View
import com.library.zomato.ordering.data.BookmarkClickActionData
import com.library.zomato.ordering.views.actionBar.ActionBarItemData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.StringRes
import app.view.ids.ViewIds
import app.review.translation.TranslationIconViewHolder
import app.view.utils.ViewUtils2
import kotlin.jvm.internal.Ref
import app.resources3.SharedPrefs

class BookmarkClickListener(
        private val itemData: ActionBarItemData,
        private val actionItemView: View,
        private val iconBinder: TranslationIconViewHolder,
        private val badgeShownRef: Ref.BooleanRef,
        private val viewHolder: ActionItemViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (itemData.clickAction?.actionType == "ACTION_ADD_BOOKMARK") {
            // The status is read before the flip, so the branches below act on the old value. When
            // it was false, the item switches to the bookmarked label.
            var currentStatus: Boolean = (itemData.clickAction?.actionData as? BookmarkClickActionData)?.status ?: false
            (itemData.clickAction?.actionData as? BookmarkClickActionData)?.status = !currentStatus
            val icon = itemData.icon
            if (!currentStatus) {
                icon?._code = "e953"
                ViewUtils2.setTextData(
                        actionItemView.findViewById<ZTextView>(ViewIds.action_text),
                        ZTextData.create(22, TextData(ResourceUtils.getString(StringRes.Bookmarked)),
                                textColor = ColorRes.sushi_grey_900),
                        0, 2)
            } else {
                icon?._code = "e81d"
                ViewUtils2.setTextData(
                        actionItemView.findViewById<ZTextView>(ViewIds.action_text),
                        ZTextData.create(22, TextData(ResourceUtils.getString(StringRes.bookmark_restaurant_page)),
                                textColor = ColorRes.sushi_grey_900),
                        0, 2)
            }
            // The icon is rebound with the badge state from before the click. That state is
            // cleared further down.
            iconBinder.bindIcon(icon, badgeShownRef.element)
            viewHolder.listener?.onItemClick(itemData)
        } else {
            viewHolder.listener?.onItemClick(itemData)
        }
        if (badgeShownRef.element) {
            // hide the badge dot shortly after the click and remember the seen badge version
            Handler().postDelayed({ iconBinder.setNotificationDotVisible(false) }, 600)
            // Clearing it at once means a second click won't post another hide or save the version
            // again.
            badgeShownRef.element = false
            // With no badge object there is nothing to save.
            val badge = itemData.notificationBadge ?: return
            // Once saved, this version matches in later binds, so the badge stays hidden until the
            // version changes.
            SharedPrefs.putString("_NOTIFICATION_BADGE_VERSION" + badge.key, badge.version)
        }
    }
}
