/*
 * Renders one notification preference category as a card: a title, a subtitle, an optional header
 * switch and one inflated row per toggle item. setData rebuilds all rows on each bind and clears
 * the row container first, so rebinding never stacks old rows. Both kinds of switch report back
 * through the optional SelectionHandler: the header switch asks for every toggle to be set, and
 * each row switch reports its own toggle id and new state. Views inside the card layout are looked
 * up once and then kept in a small map.
 */
package com.application.zomato.notification

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.notification.prefs.SelectionHandler
import app.resources5.ViewIds
import app.rv.anim.DataBindable
import com.application.zomato.R
import com.application.zomato.notification.data.NotificationPrefsCategoryData
import com.application.zomato.notification.data.NotificationToggleItem
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.android.zSwitch.ZSwitch
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class NotificationPrefVH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SelectionHandler? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<NotificationPrefsCategoryData> {

    init {
        inflate(getContext(), R.layout.layout_notification_category_item, this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            getContext(),
            R.animator.scale_animator
        )
    }

    /**
     * Created lazily by findCachedView and keyed by view id.
     */
    private var cachedViews: HashMap<Int, View?>? = null

    override fun setData(data: NotificationPrefsCategoryData?) {
        if (data == null) {
            return
        }

        // Find views by ID and populate with data
        val enableAllIcon = findCachedView(ViewIds.enable_all_icon) as ZSwitch
            enableAllIcon.visibility = if (data.headerToggle == null) View.GONE else View.VISIBLE
            enableAllIcon.isChecked = data.headerToggle?.isSelected ?: false
            // A click listener fires only on user taps, so setting isChecked above while binding
            // does not call setAllSelected.
            enableAllIcon.setOnClickListener(HeaderSwitchClickListener(enableAllIcon, this@NotificationPrefVH, data))
            r0.l4(findCachedView(ViewIds.title) as ZTextView, ZTextData.create(26, data.titleData))
            r0.l4(findCachedView(ViewIds.subtitile) as ZTextView, ZTextData.create(13, data.subtitleData))

        // Row count used to hide the separator under the last row; with 3 items, only the row at
        // index 2 hides it.
        val count = data.toggleItems?.size

        (findCachedView(ViewIds.root_layout) as LinearLayout).removeAllViews()
        data.toggleItems?.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_notification_item,
                null,
                false
            )
            (findCachedView(ViewIds.root_layout) as LinearLayout).addView(view)
            if (item.leftImage != null) {
                view.findViewById<ZImageView>(ViewIds.icon).let {
                    r0.J3(view.findViewById<ZImageView>(ViewIds.icon), item.leftImage)
                    it.visibility = View.VISIBLE
                }
            } else {
                view.findViewById<ZImageView>(ViewIds.icon).visibility = View.GONE
            }
            r0.l4(view.findViewById<ZTextView>(ViewIds.toggle_item_name), ZTextData.create(24, item.title))
            view.findViewById<ZSwitch>(ViewIds.enable_icon).let {
                it.visibility = if (item.toggleData == null) View.GONE else View.VISIBLE
                it.isChecked = item.toggleData?.isSelected ?: false
                // The listener is attached after isChecked is set on a freshly inflated row, so
                // the initial state applied here is not reported to the handler.
                it.setOnCheckedChangeListener(ToggleItemCheckListener(item, this))
            }
            if(count != null && index == count - 1) {
                view.findViewById<NitroZSeparator>(ViewIds.line_separator).visibility = View.GONE
            } else {
                view.findViewById<NitroZSeparator>(ViewIds.line_separator).visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null result from findViewById is not kept, because getOrPut treats only non-null values as
     * present, so a missing id is searched again on the next call.
     */
    private fun findCachedView(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        return cachedViews?.getOrPut(id) {
            findViewById(id)
        }
    }

    private class HeaderSwitchClickListener(
        val zs: ZSwitch,
        val vh: NotificationPrefVH,
        data: NotificationPrefsCategoryData
    ) : View.OnClickListener {
        /**
         * Reads the switch at click time; CompoundButton toggles itself before click listeners
         * run, so this is already the new state.
         */
        override fun onClick(p0: View?) {
            when (p0) {
                is ZSwitch -> {
                    vh.interaction?.setAllSelected(
                        zs.isChecked()
                    )
                }
            }
        }
    }

    private class ToggleItemCheckListener(
        private val item: NotificationToggleItem,
        private val vh: NotificationPrefVH,
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
            // Rows whose toggle data or id is null are ignored; otherwise the id and the new
            // checked state go to the handler.
            item.toggleData?.id?.let {
                vh.interaction?.setToggleSelected(it, p1)
            }
        }

    }
}
