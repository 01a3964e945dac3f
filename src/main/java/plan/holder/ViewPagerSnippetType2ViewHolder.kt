/*
 * Uses a ZViewPagerSnippetType2 as the row itself. Each bind runs the base bind and then passes
 * the item's data to the snippet; a null item passes null.
 */
package plan.holder

import app.ui.adapter.BindingViewHolder
import com.application.zomato.red.screens.search.recyclerview.GoldTabbedPlanSectionRVData
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ZViewPagerSnippetType2

class ViewPagerSnippetType2ViewHolder(private val view: ZViewPagerSnippetType2) :
    BindingViewHolder<GoldTabbedPlanSectionRVData, Nothing>(view, null) {

    override fun bindItem(data: GoldTabbedPlanSectionRVData?) {
        super.bindItem(data)
        view.setData(data?.data)
    }

    /**
     * Gives the snippet's interaction type a name that belongs to this holder.
     */
    interface TabbedPagerListener : ZViewPagerSnippetType2.ViewPagerSnippetType2Interaction

    companion object {
    }
}
