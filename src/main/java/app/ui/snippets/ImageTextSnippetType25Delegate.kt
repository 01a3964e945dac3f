/*
 * Creates holders for ImageTextSnippetDataType25 items. Each one wraps a new
 * ZImageTextSnippetType25 that gets the required click listener and is sized from the type 25
 * items-per-screen dimension together with viewWidth.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ZImageTextSnippetType25
import common.utils.setLayoutParams

class ImageTextSnippetType25Delegate(
    private val interaction: ZImageTextSnippetType25.ImageTextClickListener,
    spanCount: Int = 1,

    ) :
    ViewWidthDelegate<ImageTextSnippetDataType25>(ImageTextSnippetDataType25::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = ZImageTextSnippetType25(parent.context, null, 0, interaction)
        // viewWidth is inherited from ViewWidthDelegate, and the common.utils extension turns it
        // and the dimension into the view's layout params.
        type.setLayoutParams(Dimen.items_per_screen_image_text_type_25, viewWidth)
        return DelegatingViewHolder(type, type)
    }


}
