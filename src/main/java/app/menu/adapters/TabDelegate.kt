/*
 * Binds selectable tab items for EDVTabData into SelectableItemHolder. createViewHolder inflates
 * the tab layout and gives it a fixed width, so a set number of tabs fits on the screen. bindView
 * sets the title, subtitle and icon texts and their colours, and draws a rounded background whose
 * style depends on whether the tab is clickable. It also shows the triangle pointer only for the
 * selected tab. Colours parsed from the tab details fall back to white for text, green for the
 * icon and the default background colour.
 */
package app.menu.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.SelectableItemHolder
import app.resources3.ResourceUtils
import app.ui.color.SpannableTextUtils
import app.ui.extensions.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.EDVTabData
import com.zomato.ui.android.utils.ViewUtils

/**
 * listener is passed to every holder at creation; itemsPerScreen is resolved through ViewUtils2
 * into the number of tabs that share the screen width.
 */
class TabDelegate(
    val listener: SelectableItemHolder.SelectableItemListener? = null,
    val itemsPerScreen: Int
) : TrackableViewRenderer<EDVTabData, SelectableItemHolder>(EDVTabData::class.java) {

    override fun bindView(
        data: EDVTabData,
        holder: SelectableItemHolder?
    ) {
        super.bindView(data, holder)
        holder?.apply {
            ViewUtils2.setTextAndVisibility(titleView, data.title)
            val tabDetails = data.tabDetails
            titleView.setTextColor(
                SpannableTextUtils.parseColorOrDefault(
                    tabDetails?.txtColor,
                    ResourceUtils.getColor(R.color.sushi_white)
                )
            )
            ViewUtils2.setTextAndVisibility(subtitleView, data.subtitle)
            subtitleView.setTextColor(
                SpannableTextUtils.parseColorOrDefault(
                    tabDetails?.txtColor,
                    ResourceUtils.getColor(R.color.sushi_white)
                )
            )
            // The tick view gets a rounded background in the icon colour with a white border of
            // stepper stroke width.
            ViewUtils2.setTextAndVisibility(tickView, data.icon)
            ViewUtils.setRoundedBorderBackground(
                tickView,
                SpannableTextUtils.parseColorOrDefault(
                    data.iconColor,
                    ResourceUtils.getColor(R.color.sushi_green_500)
                ),
                0f,
                ResourceUtils.getDimensionPixelOffset(R.dimen.stepper_stroke_width),
                ResourceUtils.getColor(R.color.sushi_white)
            )

            val backgroundColor = SpannableTextUtils.parseColorOrDefault(
                tabDetails?.bgColor,
                ViewUtils2.getDefaultBackgroundColor(itemView.context)
            )
            // Where the parsed border colour is 0, no stroke is drawn; any other value uses
            // border_stroke_width.
            val strokeColor = SpannableTextUtils.parseColorOrZero(tabDetails?.borderColor)
            val cornerRadius =
                ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)

            val strokeWidth = when (strokeColor) {
                0 -> 0
                else -> ResourceUtils.getDimensionPixelOffset(R.dimen.border_stroke_width)
            }
            // The holder's selected flag is taken from data.clickable.
            selected = data.clickable
            // Clickable tabs get a ripple background with the same radius on all four corners,
            // given as eight x/y values; other tabs get a plain rounded rectangle with the same
            // colours.
            if (data.clickable) {
                ViewUtils.setBubbleRippleBackgroundWithRadii(
                    backgroundView,
                    backgroundColor,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    strokeColor,
                    ResourceUtils.getColor(R.color.white_feedback_color),
                    strokeWidth
                )
            } else {
                ViewUtils2.setRoundedRectBackground(
                    backgroundView,
                    backgroundColor,
                    cornerRadius,
                    strokeColor,
                    strokeWidth
                )
            }
            // The triangle uses the tab's background colour, so it looks like part of the tab, and
            // it is shown only for the selected tab.
            triangleView.setColor(backgroundColor)
            if (data.selected) {
                triangleView.visibility = View.VISIBLE
            } else {
                triangleView.visibility = View.GONE
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = with(parent) {
        val tabItemView = LayoutInflater.from(parent.context).inflate(
            R.layout.edv_tab_item, parent, false
        )
        // Each tab's width is fixed when the holder is created, not when it is bound.
        val itemCount = ViewUtils2.getItemsPerScreen(tabItemView.context, itemsPerScreen)
        val spacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        // Example: a screen 1080 px wide, 3 tabs and 16 px spacing give (1080 - 4 × 16) / 3 =
        // 338.67, which truncates to 338 px per tab.
        val width =
            ((ViewUtils2.getScreenWidth(tabItemView.context) - (itemCount.toInt() + 1) * spacing) / itemCount).toInt()
        val layoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Each tab gets a start margin equal to the page-side spacing used in the width
            // calculation.
            marginStart = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }
        tabItemView.layoutParams = layoutParams
        SelectableItemHolder(tabItemView, listener)
    }
}
