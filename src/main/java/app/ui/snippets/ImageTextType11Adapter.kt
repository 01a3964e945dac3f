/*
 * Creates ZImageTextSnippetType11 rows: each view gets the required type-11 interaction, is sized
 * from the type-11 items-per-screen dimension and the delegate's viewWidth, and receives a
 * RoundedOutlineProvider so its corners are clipped to the base corner radius.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.core.snippets.interactions.imagetext.ImageTextType11Interaction
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ZImageTextSnippetType11

class ImageTextType11Adapter(private val interaction: ImageTextType11Interaction,
                             viewWidthRatio: Int = 1
) :
    ViewWidthDelegate<ImageTextSnippetDataType11>(ImageTextSnippetDataType11::class.java, viewWidthRatio) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType11(parent.context, interaction = interaction)

        view.setLayoutParams(
            Dimen.items_per_screen_image_text_type_11,
            viewWidth
        )
        // A new provider per view; it reads only the view it is asked about, so no state is shared
        // between rows.
        view.outlineProvider = RoundedOutlineProvider()
        return DelegatingViewHolder(view, view)
    }
}
