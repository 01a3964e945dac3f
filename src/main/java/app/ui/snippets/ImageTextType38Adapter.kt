/*
 * Creates ZImageTextSnippetType38 rows bound to a required interaction, forwards the width ratio
 * (default 1) to ViewWidthDelegate, and exposes the dish stepper inside each row as its click
 * view.
 */
package app.ui.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38

class ImageTextType38Adapter(private val interaction: ZImageTextSnippetType38.ImageTextInteraction,
                             viewWidthRatio: Int = 1
) :
    ViewWidthDelegate<ImageTextSnippetDataType38>(ImageTextSnippetDataType38::class.java, viewWidthRatio) {
    /**
     * No layout params are set here, unlike the type-3, 10, 11 and 39 adapters.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType38(parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }

    /**
     * Returns null when the container is null or has no dish_stepper child.
     */
    override fun getClickView(container: View?): View? {
        return container?.findViewById(ResourceIds.dish_stepper)
    }


}
