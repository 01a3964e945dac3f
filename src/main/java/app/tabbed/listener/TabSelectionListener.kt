/*
 * Restyles TabLayout tabs as selection changes. A selected tab gets a red title and selected
 * icons, and an unselected tab gets a grey title and unselected icons, both taken from the
 * adapter's card for that position. Selecting the grocery tab also schedules its guided tour.
 */
package app.tabbed.listener

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.resources3.ResourceUtils
import com.akamai.android.sdk.R
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeGroceryTabTour
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.lib.atom.ZTextView
import java.lang.ref.WeakReference

internal class TabSelectionListener(private val tabsFragment: TabsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let { customView ->

            customView.findViewById<ZTextView>(R.id.title)?.setTextColor(ResourceUtils.getColorById(com.application.zomato.R.color.sushi_zred))

            // The card is built fresh by createCard for this position, and null is passed when
            // there is no pager adapter.
            TabsFragment.updateTabIcons(tabsFragment, customView, tabsFragment.pagerAdapter?.createCard(tab.position), true)

            // Guided tour code for grocery
            tabsFragment.activity?.let {
                // This is only checked while the fragment has an activity, which the tour needs.
                // The tab type is read from the adapter's tabs list at the same position.
                if (tabsFragment.pagerAdapter?.tabs?.get(tab.position)?.getPageTypeEnum() == PageTypeEnum.PAGE_GROCERY) {
                    // It is posted through the tab view, so the tour starts about 1000 ms after
                    // selection.
                    customView.postDelayed(
                            TabTourRunnable(
                                    activity = it,
                                    view = customView,
                                    listener = this@TabSelectionListener,
                                    tab = tab
                            ), 1000L
                    )
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let { customView ->

            customView.findViewById<ZTextView>(R.id.title)?.setTextColor(ResourceUtils.getColorById(com.application.zomato.R.color.sushi_grey_700))

            TabsFragment.updateTabIcons(tabsFragment, customView, tabsFragment.pagerAdapter?.createCard(tab.position), isSelected = false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Holds the activity, the view and the listener until the delayed run.
     */
    private class TabTourRunnable internal constructor(
            private val activity: FragmentActivity,
            private val view: View,
            private val listener: TabSelectionListener,
            tab: TabLayout.Tab
    ) : Runnable {
        override fun run() {
            // The tour data is read from the fragment's groceryTabTour when this fires, not when
            // it was posted.
            HomeGroceryTabTour.showTour(listener.tabsFragment.groceryTabTour, activity, WeakReference(view), null, null)
        }
    }
}
