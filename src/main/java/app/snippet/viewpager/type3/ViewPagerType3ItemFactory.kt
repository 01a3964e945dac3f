/*
 * Supplies the page views for a BaseViewPagerAdapter built over a list of
 * ViewPagerSnippetType3ItemData. createItemView only builds an empty ZViewPagerType3Item from the
 * given context, and the item list goes to the base adapter unchanged.
 */
package app.snippet.viewpager.type3

import android.content.Context
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3ItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ZViewPagerType3Item

class ViewPagerType3ItemFactory(items: List<ViewPagerSnippetType3ItemData>) :
    BaseViewPagerAdapter<ViewPagerSnippetType3ItemData, ZViewPagerType3Item>(items) {
    override fun createItemView(context: Context): ZViewPagerType3Item {
        return ZViewPagerType3Item(context)
    }
}
