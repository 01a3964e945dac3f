/*
 * Binds an order inactive-state row. createViewHolder inflates item_res_order_inactive into a
 * SnippetViewHolder, and bindView fills it from orderInactiveStateItemData after handing the item
 * and holder to the base renderer. It sets or hides the title and subtitle, configures a notify-me
 * button from optional button data, and shows each of the two rail titles only when it has text.
 * An optional snippet list feeds the holder's snippetAdapter. Whether that list exists also
 * decides the row's bottom padding and whether the rail header and list stay visible.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.ui.NoOpClickListener
import app.restaurant.ui.SnippetViewHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.kit.views.text.extensions.utils.ViewUtils2
import app.library.icons.font.data.IconFontData
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.OrderInactiveSateItemRendererData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class OrderInactiveStateDelegate(val restaurantInteractionListener: RestaurantAdapterInteractionImpl) : TrackableViewRenderer<OrderInactiveSateItemRendererData, RecyclerView.ViewHolder>(
    OrderInactiveSateItemRendererData::class.java) {

    override fun bindView(item: OrderInactiveSateItemRendererData, holder: RecyclerView.ViewHolder?) {
        val viewHolder: SnippetViewHolder? = holder as SnippetViewHolder?
        super.bindView(item, holder)
        if (viewHolder == null) return

        val orderInactiveStateData = item.orderInactiveStateItemData
        if (orderInactiveStateData != null) {
            // Only a null title hides the view; a non-null title with empty text is still bound.
            if (orderInactiveStateData.title != null) {
                ViewUtils2.setTextData(viewHolder.title,
                    ZTextData.create(
                        type = 25, textData = orderInactiveStateData.title,
                        textColorAttr = android.R.attr.textColorPrimary
                    )
                )
            }else {
                viewHolder.title.visibility = View.GONE
            }

            if (orderInactiveStateData.subtitle != null) {
                val offerSubTitleTextData: ZTextData = ZTextData.create(
                    type = 13, textData = orderInactiveStateData.subtitle,
                    textColorAttr = android.R.attr.textColorSecondary
                )

                ViewUtils2.setTextData(viewHolder.subtitle, offerSubTitleTextData)
            }else {
                viewHolder.subtitle.visibility = View.GONE
            }

            // notify me button
            orderInactiveStateData.data?.button?.let{ btnTitleData ->
                viewHolder.notifyMeButton.visibility = View.VISIBLE
                val iconFontBuilder = IconFontData.IconFontBuilder(viewHolder.notifyMeButton.context)
                iconFontBuilder.setSpacing(com.application.zomato.R.dimen.sushi_spacing_micro)
                // Without a suffix icon code the builder keeps only its spacing.
                btnTitleData.suffixIcon?.code?.let { iconFontBuilder.setIconCode(it) }

                viewHolder.notifyMeButton.setIconData(viewHolder.notifyMeButton, iconFontBuilder.iconData)
                viewHolder.notifyMeButton.text = btnTitleData.text

                // Size and type go through the parsers of the ViewUtils2 in
                // app.common.core.util.view.ext, not through the text ViewUtils2 imported above.
                viewHolder.notifyMeButton.setButtonDimension(app.common.core.util.view.ext.ViewUtils2.parseSize(btnTitleData.size))
                viewHolder.notifyMeButton.setButtonType(app.common.core.util.view.ext.ViewUtils2.parseType(btnTitleData.type))

                // Clicks on the notify-me button go to NoOpClickListener.
                viewHolder.notifyMeButton.setOnClickListener(NoOpClickListener)
            }?:run{
                viewHolder.notifyMeButton.visibility = View.GONE
            }

            // Null data, a null rail title and empty text all hide the header.
            if (orderInactiveStateData.data?.railTitle1?.text.isNullOrEmpty()) {
                viewHolder.snippetViewHeader.visibility = View.GONE
            } else {
                viewHolder.snippetViewHeader.visibility = View.VISIBLE
                ViewUtils2.setTextData(viewHolder.snippetViewHeader, ZTextData.create(
                    type = 13, textData = orderInactiveStateData.data?.railTitle1,
                    textColorAttr = android.R.attr.textColorPrimary
                ))
            }
            if (orderInactiveStateData.data?.railTitle2?.text.isNullOrEmpty()) {
                viewHolder.snippetViewHeaderSubtitle.visibility = View.GONE
            } else {
                viewHolder.snippetViewHeaderSubtitle.visibility = View.VISIBLE
                ViewUtils2.setTextData(viewHolder.snippetViewHeaderSubtitle, ZTextData.create(
                    type = 23, textData = orderInactiveStateData.data?.railTitle2,
                    textColorAttr = android.R.attr.textColorPrimary
                ))
            }

            // bottom padding is only added when there is no snippet rail
            val (topSpacing, bottomSpacing) = Pair(
                viewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                if (orderInactiveStateData.data?.snippetData != null) {
                    // Evaluating this Pair argument both updates the rail's views and picks the
                    // bottom spacing; in this branch the header text is set again from railTitle1,
                    // and the spacing is 0.
                    ViewUtils2.setTextData(viewHolder.snippetViewHeader, ZTextData.create(
                        type = 13, textData = orderInactiveStateData.data?.railTitle1,
                        textColorAttr = android.R.attr.textColorPrimary
                    ))
                    // The payload is cast with as?, so a payload of any other type leaves the
                    // adapter's items unchanged while the list is still made visible.
                    val snippetTimelineHack =
                        orderInactiveStateData.data?.snippetData?.snippetData as? SnippetItemListResponse<*>
                    // filterIsInstance passes only UniversalRvData elements to the adapter and
                    // drops every other element.
                    snippetTimelineHack?.itemList?.let { viewHolder.snippetAdapter.setItems(it.filterIsInstance<UniversalRvData>()) }
                    viewHolder.snippetRecyclerView.visibility = View.VISIBLE
                    0
                } else {
                    // Example: if railTitle1 has text but there is no snippetData, the header is
                    // made visible above and then hidden here, the list is hidden, and the bottom
                    // spacing becomes sushi_spacing_between_large.
                    viewHolder.snippetViewHeader.visibility = View.GONE
                    viewHolder.snippetRecyclerView.visibility = View.GONE
                    viewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between_large)
                }
            )
            // Only the bottom padding is applied; left, top and right are forced to 0, and
            // topSpacing is not read.
            viewHolder.itemView.setPadding(0,0,0,bottomSpacing);
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.item_res_order_inactive, parent, false)
        return SnippetViewHolder(inflate, restaurantInteractionListener);
    }
}
