/*
 * Creates ZImageTextSnippetType39 rows. The delegate's viewWidth is read twice per view: once
 * passed into the snippet's constructor and once, with the type-39 items-per-screen dimension, to
 * setLayoutParams, so both see the same value. The root container view is the click target, and
 * binding defers to the base implementation.
 */
package app.ui.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39

class ImageTextType39Adapter(private val interaction: ZImageTextSnippetType39.Interaction,
                             viewWidthRatio:Int = 1) :
    ViewWidthDelegate<ImageTextSnippetDataType39>(ImageTextSnippetDataType39::class.java, viewWidthRatio) {

    /**
     * Resolves rootContainerView inside the row; a null container gives null.
     */
    override fun getClickView(container: View?): View? {
        return container?.findViewById(ResourceIds.rootContainerView)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType39(
            context = parent.context,
            interaction = interaction,
            viewWidth = viewWidth


        )
        view.setLayoutParams(
            Dimen.items_per_screen_image_text_type_39,
            viewWidth
        )
        return DelegatingViewHolder(view, view)
    }

    /**
     * Only forwards to the base bindView; no type-specific binding happens here.
     */
    override fun bindView(data: ImageTextSnippetDataType39, holder: DelegatingViewHolder<ImageTextSnippetDataType39>?) {
        super.bindView(data, holder)
    }


}
