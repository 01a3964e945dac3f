/*
 * View pager for type3 snippets. It wraps the item list in a ViewPagerType3ItemFactory for the
 * shared base pager. Dismiss clicks from the base are forwarded to an optional
 * BannerDismissListener set from outside.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.snippet.viewpager.type3.ViewPagerType3ItemFactory
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class ZViewPagerSnippetType3 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ZBaseViewPager<ViewPagerSnippetType3ItemData, ViewPagerSnippetType3Data, ZViewPagerType3Item, ViewPagerType3ItemFactory>(ctx, attrs, defStyle) {

    //interaction variable for ZViewPagerSnippetType3
    private var interaction: BannerDismissListener? = null

    /**
     * Callback for the banner's dismiss action.
     */
    interface BannerDismissListener {

        fun onViewPagerSnippetType3BannerDismissClick()
    }

    /**
     * Holds one listener; calling this again replaces the previous one.
     */
    fun setInteraction(interactionImpl: BannerDismissListener) {
        interaction = interactionImpl
    }

    override fun createAdapter(data: List<ViewPagerSnippetType3ItemData>?): ViewPagerType3ItemFactory {
        // A null list becomes an empty list, so the factory is never given null.
        return ViewPagerType3ItemFactory(items = data.orEmpty())
    }

    override fun onDismissClick(v: View?) {
        // If setInteraction was never called, the click is ignored.
        interaction?.onViewPagerSnippetType3BannerDismissClick()
    }
}
