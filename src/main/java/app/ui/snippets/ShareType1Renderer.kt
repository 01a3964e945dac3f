/*
 * Renders ZShareSnippetDataType1 items by building a ZShareSnippetType1 with an optional share
 * listener, which is null by default.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1

class ShareType1Renderer(private val interaction: ZShareSnippetType1.ShareInteraction? = null) :
    ViewWidthDelegate<ZShareSnippetDataType1>(ZShareSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike most renderers here, no layout params are set, so sizing is left to the view and
        // the list.
        val view =
            ZShareSnippetType1(context = parent.context, interaction = interaction)

        return DelegatingViewHolder(view, view)
    }
}
