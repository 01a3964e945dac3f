/*
 * Sets the activity window's soft input mode: true selects adjust-pan, and false or null selects
 * adjust-nothing. Nothing happens if the window is null.
 */
package app.home.location

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.application.zomato.tabbed.home.HomeActivity

class SoftInputObserver(val activity: HomeActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        val window: Window? = activity.window
        window?.setSoftInputMode(
            if (t == true) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

}
