/*
 * Click listener that finishes the given dashboard activity for any click, even when the clicked
 * view is null.
 */
package app.edition.dashboard

import android.view.View
import com.zomato.library.edition.dashboard.EditionDashboardActivity

class FinishClickListener(
    private val activity: EditionDashboardActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
