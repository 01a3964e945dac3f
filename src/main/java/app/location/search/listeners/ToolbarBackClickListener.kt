/*
 * Makes a toolbar click trigger the search activity's back handling, the same as a back press.
 */
package app.location.search.listeners

import android.view.View
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class ToolbarBackClickListener(private val activity: LocationSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
