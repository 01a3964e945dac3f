package app.edition.dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.library.edition.dashboard.EditionDashboardFragment

/**
 * Expands the transactions sheet when run (posted after new transactions are laid out). If the
 * fragment has no behaviour yet, it does nothing.
 */
class ExpandSheetRunnable(private val fragment: EditionDashboardFragment) : Runnable {
    override fun run() {
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
