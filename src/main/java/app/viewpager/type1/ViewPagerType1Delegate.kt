/*
 * Registers ZViewPagerSnippetType1 as the renderer for ViewPagerSnippetType1Data in a delegating
 * list. Each holder gets its own snippet view, which receives the optional interaction listener.
 */
package app.viewpager.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1

class ViewPagerType1Delegate(val listener : ZViewPagerSnippetType1.Interaction? = null) : ViewWidthDelegate<ViewPagerSnippetType1Data>(ViewPagerSnippetType1Data::class.java, 1) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val rv = ZViewPagerSnippetType1(parent.context,interaction = listener)
        // The same snippet instance is passed as both arguments.
        return DelegatingViewHolder(rv, rv)
    }
}
