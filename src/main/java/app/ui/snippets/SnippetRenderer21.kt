/*
 * Renders ImageTextSnippetDataType8 items, sizing their image at every bind and playing a one-time
 * slide-in for the first rows. createViewHolder sets margins from the type-8 items-per-screen
 * dimension and wraps the view in a DelegatingCallbackViewHolder. bindView stores the image
 * dimension on the item, delegates to the base bind, and then checks the item's shouldAnimate
 * flag.
 */
package app.ui.snippets

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingCallbackViewHolder
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippets.imagetext8.ImageTextType8Interaction
import app.ui.util2.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8

class SnippetRenderer21(
    private val interaction: ImageTextType8Interaction?, viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType8>(ImageTextSnippetDataType8::class.java, viewWidth) {

    override fun bindView(item: ImageTextSnippetDataType8, vh: DelegatingViewHolder<ImageTextSnippetDataType8>?) {
        // If the holder or its context is null, the let yields null, and the image dimension is
        // cleared rather than kept.
        item.imageData?.imageDimensionInterface =
            vh?.itemView?.context?.let {
                ViewUtils2.getImageDimension(
                    it,
                    viewWidth,
                    Dimen.items_per_screen_image_text_type_8,
                    1.15f
                )
            }
        // The dimension is written before this call, so the base bind receives an item that is
        // already sized.
        super.bindView(item, vh)
        if (item.shouldAnimate) {
            vh?.let {
                // Only positions 0 to 2 slide in. The flag is cleared only for those, so items
                // further down keep shouldAnimate true but never animate.
                if (it.adapterPosition < 3) {
                    // Slide the first items in from the right edge of the screen
                    vh.itemView.translationX =
                        vh.itemView.context.resources.displayMetrics.widthPixels.toFloat()
                    // The view starts one screen width to the right and eases back to 0 over 1400
                    // ms.
                    vh.itemView.animate()
                        .translationX(0f)
                        .setInterpolator(DecelerateInterpolator(3f))
                        .setDuration(1400)
                        .start()
                    // Clearing the flag on the item stops the slide from replaying when the same
                    // item is bound again.
                    item.shouldAnimate = false
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZImageTextSnippetType8(parent.context, interaction = interaction)
        ViewUtils2.applyViewMargins(
            snippetView,
            Dimen.items_per_screen_image_text_type_8,
            viewWidth
        )
        return DelegatingCallbackViewHolder(snippetView, snippetView)
    }
}
