/*
 * Keeps the fragment's locationRequested flag in step with a Boolean stream and sizes the sheet
 * root to match.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment
import com.zomato.ui.android.utils.ViewUtils

class SaveAddressVisibilityObserver<T>(private val fragment: SaveAddressFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Repeated values are ignored, so two trues in a row set the height only once.
        if (fragment.locationRequested != value) {
            fragment.locationRequested = value as Boolean

            if (fragment.locationRequested == true) {
                // While location is requested the sheet is pinned to 90% of the screen height; for
                // example 2000 gives 1800.
                ViewUtils.setViewHeight(
                    fragment.requireBinding().root,
                    (ViewUtils.getScreenHeight() * (9 / 10f)).toInt()
                )
            } else {
                // Otherwise the root is not resized here; SheetHeightRunnable is posted to the
                // root's message queue and runs after the current pass.
                fragment.binding.root.post(
                    SheetHeightRunnable(
                        fragment
                    )
                )
            }
        }
    }
}
