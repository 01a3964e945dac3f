/*
 * Pager adapter, built on FragmentStatePagerAdapter, that creates one DealsPageTabFragment per
 * title. Each fragment gets the DealsTabData at the same index and the optional tab action
 * listener. The count comes from titles, so tabData needs at least as many entries as titles, or
 * getItem throws IndexOutOfBoundsException.
 */
package deals.listing.callbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter as s
import com.application.zomato.deals.dealsListing.view.DealsPageTabFragment

class DealsTabsAdapter(private val titles: List<String?>, val tabData: List<DealsTabData>, private val pageListener: DealsPageTabFragment.DealsTabActions? = null, fragmentManager: FragmentManager) : s(fragmentManager) {
    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        val data = tabData[position]
        return DealsPageTabFragment().apply {
            this.dealsHolder = data
            this.interactionListener =  pageListener
        }
    }
}
