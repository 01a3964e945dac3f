/*
 * Creates holders for image-text type 22 snippets. Each view receives the listener, then gets
 * layout params from the type-22 items-per-screen dimension and the delegate's viewWidth. The view
 * is wrapped in a DelegatingViewHolder for ImageTextSnippetDataType22, under a view type that
 * defaults to 1.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType22Listener
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ZImageTextSnippetType22

class ImageTextType22Delegate(
    private val interaction: ImageTextType22Listener,
    viewType: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType22>(ImageTextSnippetDataType22::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType22(parent.context, interaction = interaction)

        // Width comes from the items-per-screen resource and viewWidth, so changing either
        // changes how many cards fit across.
        view.setLayoutParams(
            R.dimen.items_per_screen_image_text_type_22,
            viewWidth
        )

        return DelegatingViewHolder(view, view)
    }
}
