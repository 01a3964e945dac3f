/*
 * Uses a ZViewPagerSnippetType1 as the row itself. Each bind runs the base bind and then passes
 * the item's data to the snippet; a null item passes null.
 */
package plan.holder

import app.ui.adapter.BindingViewHolder
import com.application.zomato.red.screens.search.recyclerview.GoldMembershipBenefitSectionRVData
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1

class ViewPagerSnippetType1ViewHolder(private val view: ZViewPagerSnippetType1) :
    BindingViewHolder<GoldMembershipBenefitSectionRVData, Nothing>(view, null) {

    override fun bindItem(data: GoldMembershipBenefitSectionRVData?) {
        super.bindItem(data)
        view.setData(data?.data)
    }

    /**
     * Gives the snippet's interaction type a name that belongs to this holder.
     */
    interface BenefitPagerListener : ZViewPagerSnippetType1.Interaction

    companion object {
    }
}
