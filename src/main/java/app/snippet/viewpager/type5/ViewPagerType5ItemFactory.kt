/*
 * Supplies the page views for a BaseViewPagerAdapter built over a list of
 * ViewPagerSnippetType5ItemData. createItemView only builds an empty ZViewPagerType5Item from the
 * given context, and the item list goes to the base adapter unchanged.
 */
package app.snippet.viewpager.type5

import android.content.Context
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ViewPagerSnippetType5ItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ZViewPagerType5Item

class ViewPagerType5ItemFactory(items: List<ViewPagerSnippetType5ItemData>) :
    BaseViewPagerAdapter<ViewPagerSnippetType5ItemData, ZViewPagerType5Item>(items) {
    override fun createItemView(context: Context): ZViewPagerType5Item {
        return ZViewPagerType5Item(context)
    }
}
