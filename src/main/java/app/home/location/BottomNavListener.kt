/*
 * On tab selection, looks up that position's fragment in the activity's pager adapter and tells it
 * to go to its top level if it is a TopLevelNavigator.
 */
package app.home.location

import app.nav.TopLevelNavigator
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar
import com.application.zomato.tabbed.home.HomeActivity

class BottomNavListener(val activity: HomeActivity) : BottomNavigationBar.OnTabSelectedListener {
    override fun onTabSelected(position: Int, id: String?) {
        // The takeIf guard skips positions at or past getCount(), and a missing adapter or map
        // entry also ends with no action.
        val fragment = activity.pagerAdapter
            ?.takeIf { it.getCount() > position }
            ?.fragmentsMap
            ?.get(position)
        (fragment as? TopLevelNavigator)?.goToTopLevel()
    }
}
