/*
 * Shows a menu category row through one CategoryViewHolder over the supplied binding: bind creates
 * the holder, and accepts rebinds it with each MenuCategoryData, so only the latest category is
 * displayed.
 */
package menu.sections

import app.databinding.layouts.CategoryItemBinding
import category.CategoryListener
import category.CategoryViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.menucategory.MenuCategoryData
import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.b.recycler.StickyHeadFinder

class MenuCategoryRenderer : SectionRenderer<CategoryItemBinding, CategoryListener> {

    private var renderer: CategoryViewHolder? = null

    override fun bind(target: CategoryItemBinding, listener: CategoryListener) {
        renderer = CategoryViewHolder(target, listener, true)
    }

    override fun createStickyHelper(container: StickyHeadContainer): StickyHeadFinder? {
        return StickyHeadFinder(container, listOf(MenuCategoryData::class.java), false)
    }

    override fun accepts(data: UniversalRvData?): Boolean {
        // Before bind the holder is null, so the data is reported accepted yet nothing is drawn.
        if (data is MenuCategoryData) {
            renderer?.bindData(data, true)
            return true
        }
        return false
    }
}
