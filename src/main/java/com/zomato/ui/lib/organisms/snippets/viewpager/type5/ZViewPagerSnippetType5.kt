/*
 * A pager view that builds its type 5 pages with the type 5 item factory and has no dismiss
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.snippet.viewpager.type5.ViewPagerType5ItemFactory
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class ZViewPagerSnippetType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPager<ViewPagerSnippetType5ItemData, ViewPagerSnippetType5Data, ZViewPagerType5Item, ViewPagerType5ItemFactory>(ctx, attrs, defStyleAttr) {

    /**
     * Dismiss clicks are ignored for this snippet.
     */
    override fun onDismissClick(view: View?) {
    }

    override fun createAdapter(data: List<ViewPagerSnippetType5ItemData>?): ViewPagerType5ItemFactory {
        // A null list is passed on as an empty list.
        return ViewPagerType5ItemFactory(data.orEmpty())
    }
}
