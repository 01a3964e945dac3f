/*
 * Creates holders for ImageTextSnippetDataType31 items, each a ZImageTextSnippetType31 sized from
 * a column dimension and viewWidth. This delegate also opts into the base delegate's state-list
 * override hook.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ZImageTextSnippetType31
import common.utils.ViewUtils2

class ImageTextType31Delegate(val interaction: ImageTextType31ClickListener?, spanCount: Int = 1) :
    ViewWidthDelegate<ImageTextSnippetDataType31>(
        dataClass = ImageTextSnippetDataType31::class.java, spanCount = spanCount) {

        /**
         * This hook always returns true for this delegate; what that changes is decided by the
         * base delegate.
         */
        override fun shouldOverrideStateListProtocol(): Boolean = true

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The interaction may be null and is handed to every snippet unchanged.
        val snippet = ZImageTextSnippetType31(ctx = context, interaction = interaction)
        // Width comes from the items_per_screen_image_text_type_31 dimension and viewWidth, and is
        // set once per holder.
        ViewUtils2.setLayoutParams(
            /* view = */ snippet,
            columnResId = Dimen.items_per_screen_image_text_type_31,
            viewWidth = viewWidth
        )
        return DelegatingViewHolder(snippet, snippet)
    }

    companion object Defaults
}
