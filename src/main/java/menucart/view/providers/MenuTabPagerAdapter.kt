/*
 * Supplies one MenuTabFragment per entry of menuTabList to q, the FragmentPagerAdapter alias. Each
 * pair's first value is the page title and card label, and its second value is the tab id placed
 * in the fragment's arguments. Every fragment also receives the collapsing toolbar height.
 */
package menucart.view.providers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as q
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import d.b.b.b.g1.card.CardData

class MenuTabPagerAdapter(
    fm: FragmentManager,
    private val collapsingToolbarHeight: Int,
    private val menuTabList: List<Pair<String, String>>
) : q(fm), CardData.CardFactory {

    override fun getCount(): Int = menuTabList.size

    /**
     * Builds a fresh fragment on each call, with its arguments attached before returning. A
     * position outside the list throws from the list lookup.
     */
    override fun getItem(position: Int): Fragment {
        val (_, menuTabId) = menuTabList[position]
        val fragment = MenuTabFragment()

        val bundle = Bundle()
        bundle.putInt("collapsing_toolbar_height", collapsingToolbarHeight)
        bundle.putString("menu_tab_id", menuTabId)

        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence = menuTabList[position].first

    override fun createCard(pos: Int): CardData =
        CardData(pos, menuTabList[pos].first)
}
