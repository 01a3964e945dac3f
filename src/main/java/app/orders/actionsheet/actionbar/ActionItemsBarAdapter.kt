/*
 * Renders an ActionItemsBarData row as equally weighted action items inside the holder's inner
 * LinearLayout. Each bind clears that layout and applies optional padding and margins. It then
 * inflates one view per entry, sets its label and icon, and attaches a BookmarkClickListener.
 * Items whose click action carries BookmarkClickActionData take their label and icon code from the
 * bookmark status, not from the item's title. A per-item BooleanRef records whether the
 * notification badge is showing. The click listener shares this ref, clears it, and stores the
 * seen badge version in SharedPrefs.
 */
package app.orders.actionsheet.actionbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.BookmarkClickActionData
import com.library.zomato.ordering.views.actionBar.ActionItemsBarData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.review.translation.TranslationIconViewHolder
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import app.resources3.SharedPrefs
import app.view.utils.ViewUtils2
import kotlin.jvm.internal.Ref

/**
 * itemListener goes into each ActionItemViewHolder made in createViewHolder. Clicks reach it
 * through viewHolder.listener.
 */
class ActionItemsBarAdapter(private val itemListener: ActionItemViewHolder.ActionItemClickListener?) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ActionItemsBarData::class.java) {

    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        val itemData = data as ActionItemsBarData
        val vh = holder as ActionItemViewHolder?
        super.bindView(itemData, vh)
        vh ?: return
        // Holders are recycled, so without this clear each rebind would add another full set of
        // items.
        vh.itemView.findViewById<LinearLayout>(ViewIds.inner_linear_layout).removeAllViews()
        // When layoutConfigData is null, padding and margins are left as an earlier bind set them.
        if (itemData.layoutConfigData != null) {
            vh.itemView.findViewById<LinearLayout>(ViewIds.inner_linear_layout).setPadding(
                    ViewUtils2.getDimensionPixelSize(vh.itemView.context, itemData.layoutConfigData?.paddingStart),
                    ViewUtils2.getDimensionPixelSize(vh.itemView.context, itemData.layoutConfigData?.paddingTop),
                    ViewUtils2.getDimensionPixelSize(vh.itemView.context, itemData.layoutConfigData?.paddingEnd),
                    ViewUtils2.getDimensionPixelSize(vh.itemView.context, itemData.layoutConfigData?.paddingBottom))
            itemData.layoutConfigData?.let { layoutConfig ->
                ViewUtils2.setMargins(vh.itemView.findViewById<LinearLayout>(ViewIds.inner_linear_layout), layoutConfig.marginStart, layoutConfig.marginTop, layoutConfig.marginEnd, layoutConfig.marginBottom)
            }
        }
        itemData.actionItemsData?.forEach { item ->
            val actionItemView = View.inflate(vh.itemView.context, LayoutIds.layout_drawer_action_item, null)
            val iconBinder = TranslationIconViewHolder(actionItemView.findViewById(ViewIds.action_icon))
            // Starts false. It becomes true only when the badge has a non-blank version and a
            // non-null key, and the version stored for that key differs.
            val badgeShownRef = Ref.BooleanRef()
            if (!item.notificationBadge?.version.isNullOrBlank()) {
                item.notificationBadge?.let {
                    if (it.key != null) {
                        // The lookup key is the prefix plus the badge key. A key that was never
                        // saved returns the default, so a non-blank version counts as not yet
                        // seen.
                        val showBadgeFrequency = SharedPrefs.getString("_NOTIFICATION_BADGE_VERSION" + it.key, "")
                        badgeShownRef.element = it.version != showBadgeFrequency
                    }
                }
            }

            // For bookmark items the title is ignored. The label and icon code follow the current
            // status, the same way BookmarkClickListener sets them after a toggle.
            if (item.clickAction?.actionData is BookmarkClickActionData) {
                // A null status or a null action counts as not bookmarked.
                val status = (item.clickAction?.actionData as? BookmarkClickActionData)?.status ?: false
                val icon = item.icon
                if (status) {
                    // The code is written into the item's own icon object, so it stays on the item
                    // data for later binds.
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
                iconBinder.bindIcon(icon, badgeShownRef.element)
            } else {
                ViewUtils2.setTextData(
                        actionItemView.findViewById<ZTextView>(ViewIds.action_text),
                        ZTextData.create(22, item.title, textColor = ColorRes.sushi_grey_900),
                        0, 2)
                iconBinder.bindIcon(item.icon, badgeShownRef.element)
            }
            // The listener captures this entry's view, icon binder and badge ref, so a click
            // updates only this item.
            actionItemView.setOnClickListener(BookmarkClickListener(item, actionItemView, iconBinder, badgeShownRef, vh))
            // MATCH_PARENT with weight 1 splits the layout's space equally along its orientation.
            // For example, three items each get a third.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
            vh.itemView.findViewById<LinearLayout>(ViewIds.inner_linear_layout)?.addView(actionItemView, layoutParams)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent only supplies layout params here. RecyclerView attaches the returned view.
        val v = LayoutInflater.from(parent?.context).inflate(LayoutIds.layout_drawer_actions, parent, false)
        return ActionItemViewHolder(v, itemListener)
    }
}
