/*
 * A pager view whose base takes a list of type 4 item data; this class turns the list into pages
 * through the type 4 item factory and forwards dismiss clicks to an optional listener. Until a
 * listener is set, dismiss clicks do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager
import app.snippet.viewpager.type4.ViewPagerType4ItemFactory

class ZViewPagerSnippetType4 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPager<ViewPagerSnippetType4ItemData, ViewPagerSnippetType4Data, ZViewPagerType4Item, ViewPagerType4ItemFactory>(ctx, attrs, defStyleAttr) {

    /**
     * Exposed to Java as a plain field; setInteraction assigns the same field.
     */
    @JvmField
    var interaction: Interaction? = null

    fun setInteraction(interactionImpl: Interaction) {
        interaction = interactionImpl
    }

    /**
     * The clicked view is ignored, and with no listener set the call has no effect.
     */
    override fun onDismissClick(view: View?) {
        interaction?.onViewPagerSnippetType4BannerDismissClick()
    }

    /**
     * Pages are built by the type 4 item factory from the data list (empty for null).
     */
    override fun createAdapter(data: List<ViewPagerSnippetType4ItemData>?): ViewPagerType4ItemFactory {
        return ViewPagerType4ItemFactory(data.orEmpty())
    }
    
    /**
     * Implemented by the host to learn that the banner was dismissed.
     */
    interface Interaction {
        fun onViewPagerSnippetType4BannerDismissClick()
    }
}
