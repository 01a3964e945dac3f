package app.snippet.viewpager.type5

import android.content.Context
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ZViewPagerType5Item

/**
 * Adapter that builds a ZViewPagerType5Item page for each entry of the given list.
 */
class ViewPagerType5ItemFactory(items: List<*>) : BaseViewPagerAdapter(items) {
    override fun createItemView(context: Context): ZBaseViewPagerItemView {
        return ZViewPagerType5Item(context)
    }
}
