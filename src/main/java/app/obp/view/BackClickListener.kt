/*
 * Sends a click to the host activity's back handling, skipping it when the fragment is detached or
 * the activity is finishing.
 */
package app.obp.view

import android.view.View
import com.application.zomato.newRestaurant.obp.ObpBaseFragment

internal class BackClickListener(private val fragment: ObpBaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing) activity.onBackPressed()
    }
}
