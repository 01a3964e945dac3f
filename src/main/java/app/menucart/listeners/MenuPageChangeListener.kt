package app.menucart.listeners

import androidx.viewpager.widget.ViewPager
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.views.MenuFragment
import menucart.view.providers.MenuTabPagerAdapter

/**
 * The menu's tab pager: the tab that comes into view becomes the view model's selected menu tab
 * (tabs hold the title first and the tab id second, as the pager adapter takes them).
 */
class MenuPageChangeListener(
    private val fragment: MenuFragment,
    private val adapter: MenuTabPagerAdapter,
    private val tabs: List<Pair<String, String>>
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val tabId = tabs.getOrNull(position)?.second ?: return
        (fragment.viewModel as? MenuFragmentViewModelImpl)?.onMenuTabSelected(tabId)
    }
}
