/*
 * Creates holders for image-text type 23 snippets. Each view receives the listener, then gets
 * layout params from the type-23 items-per-screen dimension and the delegate's viewWidth. The view
 * is wrapped in a DelegatingViewHolder for ImageTextSnippetDataType23, under a view type that
 * defaults to 1.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType23Listener
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ZImageTextSnippetType23

class ImageTextType23Delegate(
    private val interaction: ImageTextType23Listener,
    viewType: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType23>(ImageTextSnippetDataType23::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType23(parent.context, interaction = interaction)

        // Width comes from the items-per-screen resource and viewWidth, so changing either
        // changes how many cards fit across.
        view.setLayoutParams(
            R.dimen.items_per_screen_image_text_type_23,
            viewWidth
        )

        return DelegatingViewHolder(view, view)
    }
}
