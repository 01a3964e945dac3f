/*
 * Forwards each app bar offset change to the activity's view model as a binding property
 * notification, so bound views re-read their values. The offset itself is not passed on. The cast
 * throws if the activity's view model is not a GoldUnlockViewModel.
 */
package app.gold.unlock.view

import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity
import com.google.android.material.appbar.AppBarLayout
import app.gold.unlock2.GoldUnlockViewModel

class AppBarOffsetListener(val activity: GoldUnlockActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val viewModel = activity.viewModel as GoldUnlockViewModel
        appBarLayout.totalScrollRange
        // Generated binding property id refreshed on every offset change
        viewModel.notifyPropertyChanged(497)
    }
}
