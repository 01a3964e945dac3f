/*
 * Base PagerAdapter that builds one item view per page from items, binds data through setData, and
 * uses each view as its own page key.
 */
package app.viewpager.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView

abstract class BaseViewPagerAdapter<ITEMDATA : BaseViewPagerItemData, VIEWTYPE : ZBaseViewPagerItemView<ITEMDATA>>(
    var items: List<ITEMDATA>,
) : PagerAdapter() {

    abstract fun createItemView(context: Context,): VIEWTYPE

    /**
     * Removes the view that instantiateItem returned as the page object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = items.size

    /**
     * Makes ViewPager treat every page as gone on notifyDataSetChanged, so all pages are destroyed
     * and rebuilt from items.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v: VIEWTYPE = createItemView(container.context)
        @Suppress("UNCHECKED_CAST")
        v.setData(items.getOrNull(position) as ITEMDATA)
        container.addView(v)
        return v
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj



}
