package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class ZViewPagerSnippetType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPager(ctx, attrs, defStyleAttr) {

    /**
     * Dismiss clicks are ignored for this pager type.
     */
    override fun onDismissClick2(view: View?) {
    }

    /**
     * Pages are built by the type 5 item factory.
     */
    override fun createAdapter(data: MutableList<*>): BaseViewPagerAdapter<*> {
        return ViewPagerType5ItemFactory(data)
    }
}
