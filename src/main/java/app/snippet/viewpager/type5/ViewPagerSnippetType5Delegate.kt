/*
 * Builds a ZViewPagerSnippetType5 for each new row, with no interaction attached, as a full-width,
 * content-height view. The base ViewWidthDelegate is keyed to ViewPagerSnippetType5Data. The
 * holder is created with the one-argument DelegatingViewHolder constructor, so its type parameter
 * is stated explicitly.
 */
package app.snippet.viewpager.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ViewPagerSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ZViewPagerSnippetType5

class ViewPagerSnippetType5Delegate() :
    ViewWidthDelegate<ViewPagerSnippetType5Data>(ViewPagerSnippetType5Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZViewPagerSnippetType5(parent.context)
        snippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DelegatingViewHolder<ViewPagerSnippetType5Data>(snippet)
    }
}
