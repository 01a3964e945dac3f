/*
 * Renders a choose-one customisation group as a radio group of checkable strips. bindView clears
 * the holder's radio group and rebuilds one strip per menu item in list order, adding a food tag
 * view first for items that have a customisation tag. It then reattaches a RadioSelectionListener
 * built from the same items, data and chooseOneListener. Each strip's id is its index in the items
 * list. Price text is either the item's own price or its difference from the cheapest item, chosen
 * by enableDeltaPriceCustomisation.
 */
package app.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.listener.ItemListener
import app.menu.offers.MenuCartUtils
import app.menucart.holders.RadioGroupHolder
import app.menucart.holders.RadioSelectionListener
import app.ordering.menucustomization.model.MenuItemRow
import app.resources3.ResourceUtils
import app.ui.extensions.ViewUtils2
import com.library.zomato.ordering.data.CustomisationBottomSheetColorConfig
import com.library.zomato.ordering.menucart.rv.data.ChooseOneCustomisationData
import com.zomato.ui.lib.molecules.ZCheckableStrip

/**
 * chooseOneListener is read afresh on every bind, so reassigning it affects rows bound after the
 * change; itemColorConfig may be null, in which case the strip style's text colours stay.
 */
class ChooseOneCustomisationDelegate(
    var chooseOneListener: ItemListener<MenuItemRow>,
    val itemColorConfig: CustomisationBottomSheetColorConfig.GroupColorConfig.ItemColorConfig? = null
) : TrackableViewRenderer<ChooseOneCustomisationData, RadioGroupHolder>(
    ChooseOneCustomisationData::class.java
) {

    /**
     * Bind the view with the data provided.
     *
     * @param data Data
     * @param holder Holder
     */
    override fun bindView(
        data: ChooseOneCustomisationData,
        holder: RadioGroupHolder?
    ) {
        // The base renderer is called before the null check, so it sees null holders too.
        super.bindView(data, holder)
        // With no holder there is nothing to rebuild, so the method returns early.
        val currHolder = holder ?: return
        val listener = chooseOneListener
        val colorConfig = itemColorConfig
        // The listener is detached before views are cleared and strips are re-checked, so that
        // rebuilding does not report selection changes through the previous listener.
        currHolder.radioGroup.setOnCheckedChangeListener(null)
        val menuItems = data.zMenuGroup.items
        // Lowest price among the items, used when prices are shown as a delta
        var minPrice = Double.MAX_VALUE
        // Holders are recycled, so strips and tag views from an earlier bind must be removed
        // before new ones are added.
        currHolder.radioGroup.removeAllViews()
        for (zMenuItem in menuItems) {
            // Example: item prices 100, 120 and 150 leave minPrice at 100; an empty list skips
            // both loops.
            minPrice = Math.min(minPrice, zMenuItem.price)
        }
        for ((index, zMenuItem) in menuItems.withIndex()) {
            val strip = ZCheckableStrip(
                currHolder.itemView.context,
                null,
                0,
                R.style.MenuCustomizationCheckStyle,
                0,
                data.reverseLayout
            )
            strip.setCompoundTextAppearance(R.style.MenuCustomizationCheckStyle)
            strip.setSecondaryTextAppearance(R.style.MenuCustomizationCheckStyle)
            strip.setPrimaryText(zMenuItem.name)
            strip.setControlColor(ResourceUtils.getColor(R.color.sushi_red_400))
            // With delta pricing, prices 100, 120 and 150 show as 0, 20 and 50 relative to the
            // cheapest item; otherwise they show as 100, 120 and 150.
            if (data.enableDeltaPriceCustomisation) {
                strip.setSecondaryText(currHolder.getDeltaPriceString(zMenuItem.price - minPrice, data))
            } else {
                strip.setSecondaryText(currHolder.getDeltaPriceString(zMenuItem.price, data))
            }
            strip.setChecked(zMenuItem.getIsSelected())
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The strip's view id equals its position in menuItems, so a checked id can be matched
            // to an item; tag views get no id here.
            strip.id = index
            // A reversed layout uses page-side spacing at the start and none at the end; otherwise
            // it uses mini spacing at the start and page-side spacing at the end.
            val startPadding = ResourceUtils.getDimensionPixelOffset(
                if (data.reverseLayout) R.dimen.sushi_spacing_page_side else R.dimen.sushi_spacing_mini
            )
            val endPadding = if (data.reverseLayout) {
                0
            } else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }
            strip.setPadding(startPadding, 0, endPadding, 0)
            val context = currHolder.itemView.context
            // Text colour switches between the active and inactive config colours by selection,
            // and is applied only when the config resolves to a colour.
            if (context != null) {
                val textColorData = if (zMenuItem.isSelected()) {
                    colorConfig?.activeTextColor
                } else {
                    colorConfig?.inactiveTextColor
                }
                ViewUtils2.getColorFromData(context, textColorData)?.let { color ->
                    strip.setPrimaryTextColor(color)
                    strip.setSecondaryTextColor(color)
                }
            }
            // A missing disabled or offer text becomes an empty string before it is passed to the
            // strip.
            val disabledText = zMenuItem.disabledText?.text ?: ""
            val offerText = zMenuItem.offerData?.displayOnlyTitle?.text ?: ""
            strip.setStripText(zMenuItem.getIsVisible(), disabledText, offerText)
            val customisationTag = zMenuItem.customisationTag
            if (customisationTag != null) {
                val inflater = LayoutInflater.from(currHolder.itemView.context)
                val tagView = MenuCartUtils.getFoodTagView(
                    customisationTag,
                    inflater,
                    currHolder.radioGroup,
                    data.reverseLayout,
                    zMenuItem.getIsVisible()
                )
                // A negative top margin pulls the strip up toward the tag view, which is added
                // just before it.
                layoutParams.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini_negative)
                currHolder.radioGroup.addView(tagView)
            }
            currHolder.radioGroup.addView(strip, layoutParams)
        }
        // The listener is attached only after every strip exists, so it sees the full rebuilt
        // group.
        currHolder.radioGroup.setOnCheckedChangeListener(RadioSelectionListener(menuItems, data, listener))
    }

    /**
     * Create view holder for data.
     *
     * @param parent Parent view group.
     * @return Returns the ViewHolder created.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RadioGroupHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.menu_custom_choose_one, parent, false
            )
        )
    }
}
