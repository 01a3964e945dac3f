/*
 * Makes a click on its view trigger the search activity's back handling, as a system back press
 * would.
 */
package app.location.search.listeners

import android.view.View
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class ActivityBackClickListener(private val activity: LocationSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
