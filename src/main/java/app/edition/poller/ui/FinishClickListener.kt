/*
 * Click handler that closes the poller activity by calling finish on it.
 */
package app.edition.poller.ui

import android.view.View
import com.zomato.library.edition.poller.EditionPollerActivity

class FinishClickListener(private val activity: EditionPollerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
