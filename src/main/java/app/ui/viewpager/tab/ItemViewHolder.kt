/*
 * Binds one selectable item card in a tab's horizontal list and restyles it for selected or
 * unselected state. Clicks on the root view go to the ItemInteractionListener, which also supplies
 * the color configuration used when restyling. Callers set selectedItem, and selectedId for click
 * filtering, before clicks or updateSelectionState, since both read these fields instead of taking
 * arguments.
 */
package app.ui.viewpager.tab

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.Dimen
import app.ResourceIds
import app.ui.util.getColorFromAttr
import app.ui.util.getColorFromData
import app.ui.util.getDefaultBackgroundColor
import app.ui.util.getDimensionPixelSize
import app.ui.util.setRoundedBackground
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2ColorConfigurationData
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2ItemData

/**
 * When listener is null, clicks do nothing and updateSelectionState only updates the separator,
 * because the color configuration then comes back null.
 */
class ItemViewHolder(itemView: View, val listener: ItemInteractionListener?) :
    RecyclerView.ViewHolder(itemView) {

    val headerView: ZTextView? = itemView.findViewById(ResourceIds.header)
    val titleView: ZTextView? = itemView.findViewById(ResourceIds.title)
    val subtitleView: ZTextView? = itemView.findViewById(ResourceIds.subtitle)
    val subtitle2View: ZTextView? = itemView.findViewById(ResourceIds.subtitle2)
    val subtitle3View: ZTextView? = itemView.findViewById(ResourceIds.subtitle3)
    val separatorView: View? = itemView.findViewById(ResourceIds.separator)
    val rootView: View? = itemView.findViewById(ResourceIds.root)

    var selectedItem: ViewPagerSnippetType2ItemData? = null
    /**
     * Id of the currently selected item; a click on the item whose id equals this is ignored, so
     * tapping the selected card again does not fire onItemClick.
     */
    var selectedId: String? = null

    init {
        rootView?.setOnClickListener {
            val item = selectedItem
            if (item != null && selectedId != item.id) {
                listener?.onItemClick(item)
            }
        }
        // Clips drawing to the view's outline, so the header's solid fill stays inside the rounded
        // corners set by setRoundedBackground.
        rootView?.clipToOutline = true
    }

    fun resolveColor(color: Int): Int = ContextCompat.getColor(itemView.context, color)

    /**
     * The separator shows only for a non-blank header on an unselected card; INVISIBLE keeps its
     * space so layout does not shift between states. Without a color configuration, colors and
     * elevation are left as they were.
     */
    fun updateSelectionState(selected: Boolean) {
        val headerText = selectedItem?.header?.text
        separatorView?.visibility =
            if (!headerText.isNullOrBlank() && !selected) View.VISIBLE else View.INVISIBLE
        val colorConfiguration = listener?.getColorConfiguration()

        rootView?.let {
            if (colorConfiguration != null) {
                val context = itemView.context
                val cornerRadius = context?.resources?.getDimension(Dimen.corner_radius_base) ?: 0f
                if (selected) {
                    // Each color prefers the configured value and falls back to a fixed color
                    // resource, or the default background, when the configured value or context
                    // yields null.
                    val selectedStrokeColor =
                        context?.getColorFromData(colorConfiguration.selectedStrokeColor) ?: resolveColor(
                            ColorRes.sushi_pink_400)
                    val selectedBgColor =
                        context?.getColorFromData(colorConfiguration.selectedBgColor) ?: getDefaultBackgroundColor(context)

                    it.setRoundedBackground(selectedBgColor, cornerRadius, selectedStrokeColor,
                            context?.getDimensionPixelSize(Dimen.sushi_spacing_between_small) ?: 0)

                    // A selected header becomes a filled band in the stroke color with white text,
                    // and the card gets a small elevation.
                    headerView?.setBackgroundColor(selectedStrokeColor)
                    headerView?.setTextColor(resolveColor(ColorRes.sushi_white))
                    it.elevation = context?.resources?.getDimension(Dimen.elevation_small) ?: 0f
                } else {
                    val defaultStrokeColor =
                        context?.getColorFromData(colorConfiguration.defaultStrokeColor)
                            ?: resolveColor(ColorRes.sushi_grey_300)
                    val defaultBgColor =
                        context?.getColorFromData(colorConfiguration.defaultBgColor)
                            ?: resolveColor(ColorRes.sushi_grey_050)

                    it.setRoundedBackground(defaultBgColor, cornerRadius, defaultStrokeColor,
                            context?.getDimensionPixelSize(Dimen.dimen_point_five) ?: 0)

                    // An unselected header has no fill; its text uses the item's own header color,
                    // else the theme's tertiary text color.
                    headerView?.setBackgroundColor(resolveColor(ColorRes.color_transparent))
                    headerView?.setTextColor(itemView.context.getColorFromData(
                        selectedItem?.header?.color) ?: context.getColorFromAttr(
                        android.R.attr.textColorTertiary))
                    it.elevation = 0f
                }
            }
        }
    }

    interface ItemInteractionListener {
        fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData?
        fun getSelectedId(): String?
        fun onItemClick(item: ViewPagerSnippetType2ItemData)
    }

}
