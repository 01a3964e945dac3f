/*
 * Draws a zigzag-edged panel that stacks bill item rows vertically inside one LinearLayout child.
 * setData rebuilds every row when the row count differs from the item count, and otherwise rebinds
 * the existing rows in place. The interaction passed to the constructor is handed to each row only
 * when that row is created. After binding, the panel's padding is reset from the data's
 * layoutConfigData when one is present.
 */
package com.library.zomato.ordering.dine.commons.snippets.enclosedBillsView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1
import com.zomato.ui.lib.molecules.ZigzagView

import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.rv.anim.DataBindable
import app.resources3.ResourceUtils

class ZDineEnclosedBillsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interaction: Interaction? = null): ZigzagView(context, attrs, defStyleAttr), DataBindable<ZDineEnclosedBillsData> {

    /**
     * All rows are added to this container, not to the view itself. Its child count is what
     * setData compares against.
     */
    private val container = LinearLayout(context)

    init {
        zigzagHeight = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_corner_radius)
        zigzagSides = 6
        zigzagBackgroundColor = ResourceUtils.getColor(ColorRes.sushi_grey_400)
        zigzagStyle = 0
        // The top padding uses the macro spacing and the other sides use the page-side spacing.
        // These values last only until a bind supplies layoutConfigData.
        setPadding(
            ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
            ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
            ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
            ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side))
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(container)
    }

    override fun setData(data: ZDineEnclosedBillsData?) {
        if(data == null) return
        // A null list counts as zero items. For example, with 3 rows, a list of 3 rebinds in
        // place, while a list of 2 clears the container and rebuilds 2 rows. A null list removes
        // any existing rows.
        if(container.childCount != (data.billItemsList?.size ?: 0)) {
            container.removeAllViews()
            data.billItemsList?.forEach {
                val billItem = ZDineCheckoutBillItemType1(context)
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                lp.weight = 0.5f
                billItem.layoutParams = lp
                billItem.setData(it)
                // Only newly built rows receive the interaction, and reused rows keep the one they
                // were given.
                billItem.interaction = interaction
                container.addView(billItem)
            }
        } else {
            var index = 0
            data.billItemsList?.forEach {
                (container.getChildAt(index) as? ZDineCheckoutBillItemType1)?.setData(it)
                index++
            }
        }

        // A layout pass is requested even when rows were only rebound.
        requestLayout()

        // When layoutConfigData is null, the padding from init or from the previous bind stays in
        // place.
        data.layoutConfigData?.let {
            setPadding(
                ResourceUtils.getDimensionPixelOffset(it.paddingStart),
                ResourceUtils.getDimensionPixelOffset(it.paddingTop),
                ResourceUtils.getDimensionPixelOffset(it.paddingEnd),
                ResourceUtils.getDimensionPixelOffset(it.paddingBottom)
            )
        }
    }

    /**
     * This extends the row interaction, so one listener object can be passed straight to each row.
     */
    interface Interaction : ZDineCheckoutBillItemType1.Interaction
}
