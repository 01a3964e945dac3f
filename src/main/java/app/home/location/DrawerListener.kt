/*
 * Forwards drawer open and close to HomeActivity.sendDrawerState as "DrawerOpened" and
 * "DrawerClosed". Slide and state changes keep SimpleDrawerListener's empty defaults.
 */
package app.home.location

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.application.zomato.tabbed.home.HomeActivity

class DrawerListener(val activity: HomeActivity) :
    DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        HomeActivity.sendDrawerState(activity, "DrawerOpened")
    }

    override fun onDrawerClosed(drawerView: View) {
        HomeActivity.sendDrawerState(activity, "DrawerClosed")
    }
}
