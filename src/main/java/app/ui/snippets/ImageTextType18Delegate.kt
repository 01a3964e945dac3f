/*
 * Builds list rows for ImageTextSnippetDataType18 items as ZImageTextSnippetType18 views. Every
 * view reports to the one ImageTextType18Interaction held by the delegate, and spanCount, 1 unless
 * given, goes to ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import com.zomato.ui.lib.snippet.support.interactions.imagetext.ImageTextType18Interaction
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ZImageTextSnippetType18
import common.utils.setLayoutParams

class ImageTextType18Delegate(
    private val interaction: ImageTextType18Interaction,
    spanCount: Int = 1
): ViewWidthDelegate<ImageTextSnippetDataType18>(ImageTextSnippetDataType18::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType18(parent.context, interactionListener = interaction)
            .apply {
                // Sizing is left to the setLayoutParams helper, which is given the type 18
                // items-per-screen dimension and the base class's viewWidth.
                setLayoutParams(
                    Dimen.items_per_screen_image_text_type_18,
                    width = viewWidth
                )
            }

        // The same view is passed as both holder arguments.
        return DelegatingViewHolder(view, view)
    }
}
