/*
 * Shows orders on two pages: position 0 gets an active-orders MyOrderFragment and any other
 * position an all-orders one, with the type passed in a fresh argument bundle. Page titles and
 * cards both read the same tabsTitles list, so it needs at least two entries.
 */
package app.myorders.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import d.b.b.b.g1.card.CardData
import androidx.fragment.app.FragmentPagerAdapter as q
import com.library.tonguestun.faworderingsdk.myorders.MyOrderFragment
import com.library.tonguestun.faworderingsdk.myorders.MyOrderType

class MyOrdersPagerAdapter(fm: FragmentManager?, private val tabsTitles: List<String>) : q(fm!!), CardData.CardFactory {

    override fun createCard(position: Int): CardData {
        return CardData(position, tabsTitles[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabsTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        val orderType = if (position == 0)
            MyOrderType.ACTIVE_ORDERS
        else MyOrderType.ALL_ORDERS

        val fragment = MyOrderFragment()
        val bundle = Bundle()
        bundle.putSerializable("MY_ORDER_TYPE_BUNDLE_KEY", orderType)
        fragment.arguments = bundle
        return fragment

    }

    override fun getCount(): Int {
        // Fixed at two, so any tabsTitles entries past index 1 never become pages.
        return 2
    }
}
