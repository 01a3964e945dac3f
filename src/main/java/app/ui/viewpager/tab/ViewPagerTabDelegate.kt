/*
 * Supplies view holders for ViewPagerSnippetType2Data items through ViewWidthDelegate, building
 * each one as a ZViewPagerSnippetType2 that receives the optional interaction callback.
 */
package app.ui.viewpager.tab

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ZViewPagerSnippetType2

class ViewPagerTabDelegate(val callback: ZViewPagerSnippetType2.ViewPagerSnippetType2Interaction? = null) :
    ViewWidthDelegate<ViewPagerSnippetType2Data>(ViewPagerSnippetType2Data::class.java, 1) {
    /**
     * A fresh snippet view is built for each holder and passed to DelegatingViewHolder twice, as
     * the item view and as its second argument.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZViewPagerSnippetType2(parent.context, interaction = callback)
        return DelegatingViewHolder(view, view)
    }
}
