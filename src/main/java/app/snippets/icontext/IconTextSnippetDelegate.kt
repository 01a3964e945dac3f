/*
 * Lets a view width delegate build ZIconTextSnippetType1 views for ZIconTextSnippetType1Data
 * items, with itemsPerScreen defaulting to one; each new view is passed as both arguments of its
 * DelegatingViewHolder.
 */
package app.snippets.icontext

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data

class IconTextSnippetDelegate(
    itemsPerScreen: Int = 1
) : ViewWidthDelegate<ZIconTextSnippetType1Data>(ZIconTextSnippetType1Data::class.java, itemsPerScreen) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZIconTextSnippetType1(parent.context)
        return DelegatingViewHolder(view, view)
    }
}
