package app.snippet.viewpager.type3

import android.content.Context
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ZViewPagerType3Item

/**
 * Adapter that builds a ZViewPagerType3Item page for each entry of the given list.
 */
class ViewPagerType3ItemFactory(items: List<*>) : BaseViewPagerAdapter(items) {
    override fun createItemView(context: Context): ZBaseViewPagerItemView {
        return ZViewPagerType3Item(context)
    }
}
