package app.client.main.tabbed

import androidx.fragment.app.FragmentManager

/**
 * Navigation of the tabbed screens: clear drops the fragment back stack that a tabbed screen built up.
 */
object TabbedNavigation {
    @JvmStatic
    fun clear(fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
