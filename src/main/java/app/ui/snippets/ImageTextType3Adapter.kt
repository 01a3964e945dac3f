/*
 * Creates ZImageTextSnippetType3 rows wired to an ImageTextType3Listener and sized from the type-3
 * items-per-screen dimension together with the delegate's viewWidth; viewWidthRatio defaults to 1
 * and is forwarded to ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType3Listener
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3

class ImageTextType3Adapter(private val interaction: ImageTextType3Listener,
                            viewWidthRatio: Int = 1) :
    ViewWidthDelegate<ImageTextSnippetDataType3>(ImageTextSnippetDataType3::class.java, viewWidthRatio) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The listener is non-null here, so every row gets one.
        val view = ZImageTextSnippetType3(
            context = parent.context,
            interaction = interaction
        )
        // Layout params are applied before the holder is built, so the view already carries them
        // when RecyclerView first lays it out.
        view.setLayoutParams(
            Dimen.items_per_screen_image_text_type_3,
            viewWidth
        )
        return DelegatingViewHolder(view, view)
    }
}
