/*
 * Shows the activity's progress bar when the loading value is true and hides it for false or null.
 */
package app.edition.poller.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zomato.library.edition.poller.EditionPollerActivity

class ProgressObserver(private val activity: EditionPollerActivity) : Observer<Boolean> {

    override fun onChanged(value: Boolean?) {
        if (value == true)
            activity.progressBar?.isVisible = true
        else
            activity.progressBar?.isVisible = false
    }
}
