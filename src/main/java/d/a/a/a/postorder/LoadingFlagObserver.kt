/*
 * Copies each flag emission into the activity's isBackAllowed and refreshes the toolbar.
 */
package d.a.a.a.postorder

import androidx.lifecycle.Observer
import com.library.zomato.ordering.postorder.PostOrderActivity

class LoadingFlagObserver(private val activity: PostOrderActivity) : Observer<Boolean> {
    override fun onChanged(loadingFlag: Boolean?) {
        // A null emission counts as true, so back stays allowed.
        activity.isBackAllowed = loadingFlag ?: true
        activity.setupToolbar()
    }

}
