/*
 * Supplies the page views for a BaseViewPagerAdapter built over a list of
 * ViewPagerSnippetType4ItemData. createItemView only builds an empty ZViewPagerType4Item from the
 * given context, and the item list goes to the base adapter unchanged.
 */
package app.snippet.viewpager.type4

import android.content.Context
import app.viewpager.base.BaseViewPagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4ItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ZViewPagerType4Item

class ViewPagerType4ItemFactory(items: List<ViewPagerSnippetType4ItemData>) :
    BaseViewPagerAdapter<ViewPagerSnippetType4ItemData, ZViewPagerType4Item>(items) {
    override fun createItemView(context: Context): ZViewPagerType4Item {
        return ZViewPagerType4Item(context)
    }
}
