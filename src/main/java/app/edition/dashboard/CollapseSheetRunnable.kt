/*
 * A Runnable that sets the fragment's bottom sheet to collapsed when it runs, and does nothing if
 * the fragment has no bottom sheet behavior.
 */
package app.edition.dashboard

import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.library.edition.dashboard.EditionDashboardFragment

class CollapseSheetRunnable(private val fragment: EditionDashboardFragment) : Runnable {
    override fun run() {
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
