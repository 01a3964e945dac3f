/*
 * Renders ImageTextSnippetDataType9 items with a fixed item width and an image size recomputed at
 * each bind. createViewHolder sets explicit MarginLayoutParams instead of calling
 * applyViewMargins. Their width comes from viewWidth and the type-9 items-per-screen dimension,
 * and their height is left to the content. bindView fills in the image dimension using the view
 * class's shared aspectRatio before delegating to the base bind.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.base.design.kit.organisms.snippets.interactions.imagetext.ImageTextInteraction as ImageTextType9Interaction
import app.ui.util2.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ZImageTextSnippetType9

class SnippetRenderer23(
    private val interaction: ImageTextType9Interaction, viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType9>(ImageTextSnippetDataType9::class.java, viewWidth) {

    override fun bindView(item: ImageTextSnippetDataType9, vh: DelegatingViewHolder<ImageTextSnippetDataType9>?) {
        // A null holder or context sets the image dimension to null.
        item.imageData?.imageDimensionInterface = vh?.itemView?.context?.let {
            ViewUtils2.getImageDimension(
                it,
                viewWidth,
                Dimen.items_per_screen_image_text_type_9,
                ZImageTextSnippetType9.aspectRatio
            )
        }
        super.bindView(item, vh)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZImageTextSnippetType9(parent.context, interaction = interaction)
        var width = ViewUtils2.calculateItemWidth(
            snippetView.context,
            viewWidth,
            ViewUtils2.getDimensionFloat(parent.context, Dimen.items_per_screen_image_text_type_9)
        )
        // Any existing layout params are replaced with a fixed width and WRAP_CONTENT height, so
        // each card's height follows its content.
        snippetView.layoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
        return DelegatingViewHolder(snippetView, snippetView)
    }
}
