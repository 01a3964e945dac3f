/*
 * Renders ImageTextSnippetDataType1 items and sizes each one at bind time from the screen width.
 * createViewHolder applies margins from the items-per-screen dimension. bindView then picks a grid
 * or strip layout from the item's spanLayoutConfig and computes a pixel width and height. It
 * writes that size into both the image dimension and the view's layout params, and only then hands
 * the item to the base bindView.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import shared.ui.design.kit.organisms.snippets.imagetext.listeners.ImageTextSnippetInteraction as ImageTextType1Interaction
import app.ui.util2.ViewUtils2
import com.zomato.ui.lib.data.SimpleImageDimension
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ZImageTextSnippetType1

class SelectCityItemRenderer(
    private val interaction: ImageTextType1Interaction,
    viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType1>(
    ImageTextSnippetDataType1::class.java,
    viewWidth
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val snippetView = ZImageTextSnippetType1(parent.context, interaction = interaction)
        ViewUtils2.applyViewMargins(
            snippetView,
            Dimen.items_per_screen_image_text_type_1,
            viewWidth
        )
        return DelegatingViewHolder(snippetView, snippetView)
    }

    override fun bindView(item: ImageTextSnippetDataType1, vh: DelegatingViewHolder<ImageTextSnippetDataType1>?) {
        // The grid branch runs only when layoutType equals "grid" exactly. equals on a nullable
        // string is case-sensitive and returns false for null, so any other or missing type falls
        // through to the strip branch.
        if (item.spanLayoutConfig != null && item.spanLayoutConfig?.layoutType.equals("grid")) {
            // Grid: the screen width is split into equal columns with spacing between and around them
            var columnCount: Int? = item.spanLayoutConfig?.layoutSectionCount ?: run {
                // With no configured section count, the items-per-screen dimension is truncated to
                // an Int, so a value of 2.5 gives 2 columns.
                vh?.itemView?.context?.let {
                    ViewUtils2.getDimensionFloat(
                        it,
                        Dimen.items_per_screen_image_text_type_1
                    )?.toInt()
                }
            }
            // When both sources are null, one column is used.
            columnCount = columnCount ?: 1
            val padding = vh?.itemView?.context?.let { ViewUtils2.getPixelOffset(it, Dimen.sushi_spacing_page_side) } ?: 0
            // There are columnCount + 1 gaps, and integer division drops the remainder. For
            // example, a 1080 px screen with 16 px spacing and 3 columns gives (1080 - 64) / 3 =
            // 338 px. vh must be non-null here, because the !! throws otherwise.
            val boxWidth = (ViewUtils2.getScreenWidth(vh!!.itemView.context) - padding * (columnCount + 1)) / columnCount
            // The height follows the image aspect ratio, which defaults to 1 for a square box.
            // With a ratio of 1.5, a 338 px box is 225 px tall.
            val boxHeight = (boxWidth / (item.imageData?.aspectRatio ?: 1f)).toInt()
            item.imageData?.imageDimensionInterface = SimpleImageDimension(boxWidth, boxHeight)
            val layoutParams: ViewGroup.LayoutParams = vh.itemView.layoutParams
            layoutParams.height = boxHeight
            layoutParams.width = boxWidth
            // Assigning layoutParams back makes the view request a new layout at the new size.
            vh.itemView.layoutParams = layoutParams
            super.bindView(item, vh)
        } else {
            val itemsPerScreenIncrementPct = vh?.itemView?.context?.let {
                ViewUtils2.getDimensionFloat(
                    it,
                    Dimen.items_per_screen_image_text_type_1
                )
            }
            val padding = vh?.itemView?.context?.let { ViewUtils2.getPixelOffset(it, Dimen.sushi_spacing_page_side) } ?: 0
            // Strip layout: the fractional items-per-screen value divides the width, but only its
            // whole part counts padding gaps. For example, 1080 px, 16 px spacing and 2.5 give
            // (1080 - 32) / 2.5 = 419 px after truncation. A null dimension yields one item as
            // wide as the screen minus one padding.
            val boxWidth = ((ViewUtils2.getScreenWidth(vh!!.itemView.context) - padding * (itemsPerScreenIncrementPct ?: 1f).toInt()) / (itemsPerScreenIncrementPct ?: 1f)).toInt()
            val boxHeight = (boxWidth.toFloat() / (item.imageData?.aspectRatio ?: 1f)).toInt()
            item.imageData?.imageDimensionInterface = SimpleImageDimension(boxWidth, boxHeight)
            val layoutParams: ViewGroup.LayoutParams = vh.itemView.layoutParams
            layoutParams.height = boxHeight
            layoutParams.width = boxWidth
            vh.itemView.layoutParams = layoutParams
            super.bindView(item, vh)
        }
    }
}
