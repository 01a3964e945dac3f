/*
 * Sizes the status bar placeholder to the top system window inset each time insets arrive. It
 * returns the insets unconsumed so dispatch continues.
 */
package app.home.location

import android.view.View
import android.view.WindowInsets
import com.application.zomato.tabbed.home.HomeActivity

class StatusBarInsetsListener(private val activity: HomeActivity) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View?, windowInsets: WindowInsets): WindowInsets {
        activity.binding.statusBarDummy.layoutParams?.height = windowInsets.systemWindowInsetTop
        return windowInsets
    }
}
