/*
 * A vertical LinearLayout that shows a payment-option header with a title, a subtitle, a checkbox
 * and a list of user rows, all filled in setData. setData stores the data, and the checkbox and
 * row click handlers read it when clicked, so the optional Interaction always receives the latest
 * binding. User rows reuse existing child views, create new ZDineUserItemView children where none
 * exist, and remove surplus children when the list shrinks.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import shared.tools.view.ext.core.utils.setData
import app.rv.anim.DataBindable
import app.view.ids.LayoutIds
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItemView
import com.zomato.ui.lib.data.action.ActionItemData
import kotlinx.android.synthetic.main.layout_dine_checkout_pay_opt_header.view.*

class ZDineCheckoutPayOptHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZDineCheckoutPayOptHeaderData> {

    // Last non-null data passed to setData. It stays null until the first bind, so earlier clicks
    // report null header data.
    @JvmField var data: ZDineCheckoutPayOptHeaderData? = null

    init {
        // Inflating with this view as root attaches the layout's children directly, and the
        // synthetic references such as checkbox must exist before the listener below is set.
        View.inflate(context, LayoutIds.layout_dine_checkout_pay_opt_header, this)
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        checkbox.setOnClickListener {
            interaction?.onCheckBoxClicked(data?.checkBoxData?.clickActionData, data)
        }
    }

    // A null or empty list empties and hides the container. Otherwise item i is bound to child i,
    // and children that are not ZDineUserItemView are treated as missing.
    private fun setUserItems(userItems: List<ZDineUserItem>?) {
        val validUserItems = userItems?.takeIf {
            it.isNotEmpty()
        }

        if (validUserItems == null) {
            this.userItems.removeAllViews()
            this.userItems.visibility = GONE
            return
        }

        this.userItems.visibility = VISIBLE

        val currentViewCount = this.userItems.childCount
        val newItemSize = validUserItems.size
        validUserItems.forEachIndexed { position, item ->

            val itemView = (this.userItems.getChildAt(position) as? ZDineUserItemView)

            // Either add new view
            if (itemView == null) {
                this.userItems.addView(
                    ZDineUserItemView(
                        context = this.userItems.context,
                        interaction = object : ZDineUserItemView.Interaction {
                            override fun onAction(actionItemData: ActionItemData?, item: ZDineUserItem?) {
                                interaction?.onUserItemClicked(actionItemData, item, data)
                            }
                        }
                    ).apply {
                        setData(item)
                    }
                )
            } else {
                itemView.setData(item)
                // Reused views get a fresh listener so their clicks report this header; it reads
                // header.data at click time, just as the new-view branch does.
                itemView.interaction = ZDineCheckoutPayOptHeaderUserItemListener(item, currentViewCount, newItemSize, this)
            }

            // Check if there are more views left in previous count then clear them
            if (currentViewCount > newItemSize && newItemSize <= currentViewCount) {
                for (position in currentViewCount downTo newItemSize) {
                    this.userItems.getChildAt(position)?.also {
                        this.userItems.removeView(it)
                    }
                }
            }
        }
    }

    // A null argument is ignored, leaving the previous binding and the stored data in place.
    override fun setData(data: ZDineCheckoutPayOptHeaderData?) {
        data ?: return

        this.data = data
        title.setData(data.title)
        subtitle.setData(data.subtitle)
        checkbox.setCheckBoxData(data.checkBoxData)
        setUserItems(data.userItems)
    }

    interface Interaction {
        fun onUserItemClicked(
            actionItemData: ActionItemData?,
            userItem: ZDineUserItem?,
            headerData: ZDineCheckoutPayOptHeaderData?
        )
        fun onCheckBoxClicked(
            actionItemData: ActionItemData?,
            headerData: ZDineCheckoutPayOptHeaderData?
        )
    }
}
