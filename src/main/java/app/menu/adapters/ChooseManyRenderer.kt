/*
 * Builds a multi-select customisation list. createViewHolder inflates menu_custom_choose_many into
 * a CheckableStripGroupHolder, and bindView rebuilds that holder's checkbox group from
 * data.zMenuGroup on every bind. Each item becomes a ZCheckableStrip with its name, price, checked
 * state and an optional tag view, and the group's min and max checked limits come from the menu
 * group. Check changes go to a CheckableStripListener built from the items, the data and the
 * constructor's listener, and hitting the max goes to ChooseManySectionVHBindData4. When
 * itemColorConfig is given, it picks each item's text colour by selection state.
 */
package app.menu.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menu.offers.MenuCartUtils
import app.menucart.holders.CheckableStripGroupHolder
import app.menucart.holders.CheckableStripListener
import app.ordering.menucustomization.model.MenuItemRow
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StyleIds
import app.resources3.ResourceUtils
import app.analytics2.OrderUtils
import com.library.zomato.ordering.data.CustomisationBottomSheetColorConfig
import com.library.zomato.ordering.menucart.rv.data.ChooseManyCustomisationData
import com.library.zomato.ordering.menucart.rv.viewholders.ChooseManySectionVHBindData4
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup
import com.zomato.ui.lib.molecules.ZCheckableStrip

import d.k.d.j.e.k.r0

class ChooseManyRenderer(
    private var chooseManyListener: ZCheckboxCostGroup.CostGroupListener<MenuItemRow>,
    private val itemColorConfig: CustomisationBottomSheetColorConfig.GroupColorConfig.ItemColorConfig? = null
) :
    TrackableViewRenderer<ChooseManyCustomisationData, RecyclerView.ViewHolder>(
        ChooseManyCustomisationData::class.java
    ) {
    override fun bindView(
        data: ChooseManyCustomisationData,
        holder: RecyclerView.ViewHolder?
    ) {
        // The cast expects a holder made by createViewHolder; any other holder type throws
        // ClassCastException, while a null holder passes and the apply block is skipped.
        holder as CheckableStripGroupHolder?
        super.bindView(data, holder)

        holder?.apply {
            // All child views are recreated on every bind so that they don't get duplicated
            val chooseManyListener = chooseManyListener
            val itemColorConfig = itemColorConfig
            val items = data.zMenuGroup.items

            val stripGroup = checkboxGroup
            stripGroup.removeAllViews()
            // The group's limits are set before any strip is added and before the new listeners
            // are attached.
            stripGroup.maxChecked = data.zMenuGroup.max
            stripGroup.minChecked = data.zMenuGroup.min
            // The index from withIndex becomes the strip's view id, so ids run from 0 in item
            // order; for example, the third item gets id 2.
            for ((id, item) in items.withIndex()) {
                val strip = ZCheckableStrip(itemView.context, null, 0, 0, 1, data.reverseLayout)

                strip.setCompoundTextAppearance(StyleIds.MenuCustomizationCheckStyle)
                strip.setSecondaryTextAppearance(StyleIds.MenuCustomizationCheckStyle)

                strip.setCheckBoxGravity(Gravity.TOP)

                // Although named as a margin, this value becomes top padding on the compound
                // button, and only when that button is a SushiCheckBox; other button types stay
                // unpadded.
                val topMargin = ResourceUtils.getDimensionPixelOffset(
                    DimenRes.sushi_spacing_mini
                )
                (strip.compoundButton as? SushiCheckBox)?.setPaddingRelative(
                    0,
                    topMargin,
                    0,
                    0
                )

                val textStartMargin = ResourceUtils.getDimensionPixelOffset(
                    DimenRes.sushi_spacing_base
                )

                // If secondaryTextView is null, no start padding is set.
                strip.secondaryTextView?.setPaddingRelative(textStartMargin, 0, 0, 0)

                strip.setPrimaryText(item.name)

                strip.setControlColor(
                    ResourceUtils.getColorById(
                        ColorRes.sushi_red_400
                    )
                )

                // Only a price of exactly 0.0 shows an empty secondary text; any other value,
                // negative included, is formatted with the data's currency and suffix flag.
                if (item.price == 0.0) {
                    strip.setSecondaryText("")
                } else {
                    strip.setSecondaryText(OrderUtils.formatPrice(data.currency, item.price, data.isCurrencySuffix))
                }

                strip.isChecked = item.getIsSelected()

                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                strip.id = id
                // setPadding takes absolute left and right values, so reverseLayout swaps them:
                // normally mini on the left and page side on the right; reversed, page side on the
                // left and mini on the right.
                strip.setPadding(
                    ResourceUtils.getDimensionPixelOffset(
                        if (data.reverseLayout) DimenRes.sushi_spacing_page_side else DimenRes.sushi_spacing_mini
                    ),
                    0,
                    ResourceUtils.getDimensionPixelOffset(
                        if (data.reverseLayout) DimenRes.sushi_spacing_mini else DimenRes.sushi_spacing_page_side
                    ),
                    0
                )
                // With no itemColorConfig the colour passed on is null. The result of r0.W0 is
                // applied to both texts only when non-null; otherwise the strip keeps its default
                // text colours.
                itemView.context?.let {
                    val color = if (item.isSelected())
                        itemColorConfig?.activeTextColor else
                        itemColorConfig?.inactiveTextColor
                    val colorInt = r0.W0(it, color)
                    colorInt?.let {
                        strip.setPrimaryTextColor(colorInt)
                        strip.setSecondaryTextColor(colorInt)
                    }
                }

                // Missing disabled text or offer title becomes an empty string rather than null.
                strip.setStripText(
                    item.getIsVisible(),
                    item.disabledText?.text.orEmpty(),
                    item.offerData?.displayOnlyTitle?.text.orEmpty()
                )

                // A tag view is built only when the item has a customisationTag; otherwise tagView
                // is null.
                val tagView = item.customisationTag?.let {
                    val tagInflater = LayoutInflater.from(itemView.context)
                    MenuCartUtils.getFoodTagView(
                        it,
                        tagInflater,
                        stripGroup,
                        data.reverseLayout,
                        item.getIsVisible()
                    )
                }

                // A present tag is added directly above its strip, and the strip gets a negative
                // top margin so it sits closer to the tag. The tag itself is added without
                // explicit layout params.
                if (tagView != null) {
                    lp.topMargin = ResourceUtils.getDimensionPixelSize(
                        DimenRes.sushi_spacing_mini_negative
                    )
                    stripGroup.addView(tagView)
                }
                stripGroup.addView(strip, lp)
            }

            // The listener gets the same items list the strips were built from, so strip id i
            // lines up with items[i].
            stripGroup.setOnCheckedChangeListener(
                CheckableStripListener(
                    items,
                    data,
                    chooseManyListener
                )
            )
            // The max-reached handler gets this holder and the current data, so it acts on this
            // bind's group.
            stripGroup.setOnMaxCheckedReachedListener(
                ChooseManySectionVHBindData4(this, data)
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.menu_custom_choose_many, parent, false)
        return CheckableStripGroupHolder(view)
    }
}
