package app.snippet.viewpager.type4

import android.content.Context
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ZViewPagerType4Item

/**
 * Adapter that builds a ZViewPagerType4Item page for each entry of the given list.
 */
class ViewPagerType4ItemFactory(items: List<*>) : BaseViewPagerAdapter(items) {
    override fun createItemView(context: Context): ZBaseViewPagerItemView {
        return ZViewPagerType4Item(context)
    }
}
