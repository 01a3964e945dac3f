/*
 * Builds a two-page ViewPager of order lists under a tab strip: onViewCreated gives the pager an
 * OrderTabsAdapter and links the TabLayout to it, and the adapter makes one MyOrderFragment per
 * entry of types, tagged with that type.
 */
package com.library.tonguestun.faworderingsdk.myorders.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.myorders.MyOrderFragment
import com.library.tonguestun.faworderingsdk.myorders.MyOrderType

/**
 * The canteen order history: a tab for each MyOrderType (active orders, then all orders), each
 * page a MyOrderFragment given its type under "MY_ORDER_TYPE_BUNDLE_KEY".
 */
class MyOrderTabsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fw_my_order_tabs_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.my_order_pager)
        pager.adapter = OrderTabsAdapter(this)
        // The tabs take their count and titles from the adapter's getCount and getPageTitle.
        view.findViewById<TabLayout>(R.id.my_order_tabs).setupWithViewPager(pager)
    }

    private class OrderTabsAdapter(private val host: MyOrderTabsFragment) :
        FragmentPagerAdapter(host.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val types = arrayOf(MyOrderType.ACTIVE_ORDERS, MyOrderType.ALL_ORDERS)

        override fun getCount(): Int = types.size

        /**
         * position runs over 0 and 1, the indices of types; the pager asks for a page only when
         * none exists yet for that position.
         */
        override fun getItem(position: Int): Fragment = MyOrderFragment().apply {
            arguments = Bundle().apply { putSerializable("MY_ORDER_TYPE_BUNDLE_KEY", types[position]) }
        }

        /**
         * Any type other than ACTIVE_ORDERS gets the all-orders title.
         */
        override fun getPageTitle(position: Int): CharSequence = host.getString(
            if (types[position] == MyOrderType.ACTIVE_ORDERS) R.string.fw_active_orders else R.string.fw_all_orders
        )
    }
}
