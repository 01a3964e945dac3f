/*
 * Base tab fragment that, each time it is shown, asks its parent chain for a StatusBarController
 * and hides the status bar, doing nothing when none is found; goToTopLevel always returns false
 * here.
 */
package com.zomato.ui.android.baseClasses

import app.nav.StatusBarController
import app.nav.TopLevelNavigator
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment

abstract class TabFragment : LazyStubFragment(), TopLevelNavigator {

    override fun onFragmentShown() {
        super.onFragmentShown()
        setupStatusBar()
    }

    open fun setupStatusBar() {
        (getFromParent(StatusBarController::class.java))?.apply {
            hideStatusBar()
        }
    }

    override fun goToTopLevel(): Boolean {
        return false
    }
}
