/*
 * Builds and binds ZImageTextSnippetType29 items. createViewHolder sizes each view from the type
 * 29 items-per-screen dimension and viewWidth. bindView first stores image dimensions, derived
 * from those same two values, on the item's image data and then hands over to the base binding.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29
import common.utils.getImageDimensions
import common.utils.setLayoutParams

class ImageTextSnippetType29Delegate(
    private val interaction: ZImageTextSnippetType29.ItemClickListener,
    spanCount : Int = 1
): ViewWidthDelegate<ImageTextSnippetDataType29>(ImageTextSnippetDataType29::class.java,spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = ZImageTextSnippetType29(parent.context, null, 0,interaction)
        type.setLayoutParams(Dimen.items_per_screen_image_text_type_29, viewWidth)
        return DelegatingViewHolder(type, type)
    }

    /**
     * The dimensions are written onto the data object itself before super.bindView runs, so that
     * call already sees them. If imageData is non-null but no context is reachable, any earlier
     * value is overwritten with null.
     */
    override fun bindView(
        data: ImageTextSnippetDataType29,
        holder: DelegatingViewHolder<ImageTextSnippetDataType29>?
    ) {

        // Image size follows the item width; stays unset without a context.
        data.imageData?.imageDimensionInterface = holder?.itemView?.context?.let {
            // Uses the same scale factor as the layout params in createViewHolder, so the item and
            // its image are sized from one width basis.
            getImageDimensions(
                context = it,
                viewWidth = viewWidth,
                scaleFactor = Dimen.items_per_screen_image_text_type_29,
                aspectRatioH = 1.52f
            )
        }

        super.bindView(data, holder)
    }

}
