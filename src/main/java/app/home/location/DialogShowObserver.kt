/*
 * When a non-null dialog is emitted, removes the activity's location observers and clears
 * locationLiveData, then stores and shows the dialog. Null emissions are ignored.
 */
package app.home.location

import android.app.Dialog
import androidx.lifecycle.Observer
import com.application.zomato.tabbed.home.HomeActivity

class DialogShowObserver(val activity: HomeActivity) : Observer<Dialog> {
    override fun onChanged(t: Dialog?) {
        t?.let {
            activity.locationLiveData?.removeObservers(activity)
            activity.locationLiveData = null
            activity.dialog = it
            it.show()
        }
    }
}
