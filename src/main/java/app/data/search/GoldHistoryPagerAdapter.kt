/*
 * Pager adapter that builds one GoldHistoryFragment per tab in the header response, takes each
 * page title from its tab and hands each fragment that tab's API params.
 */
package app.data.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.application.zomato.gold.newgold.history.GoldHistoryFragment

class GoldHistoryPagerAdapter(fm: FragmentManager, val genericTabsResponse: HeaderData) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = genericTabsResponse.tabs.size

    override fun getPageTitle(position: Int): CharSequence {
        return genericTabsResponse.tabs[position].title
    }

    /**
     * Creates a new fragment on each call and stores the tab's apiParams string under the "params"
     * argument key.
     */
    override fun getItem(position: Int): Fragment {
        val apiParams = genericTabsResponse.tabs[position].apiParams
        val fragment = GoldHistoryFragment()
        val bundle = android.os.Bundle()
        bundle.putString("params", apiParams)
        fragment.arguments = bundle
        return fragment
    }
}
