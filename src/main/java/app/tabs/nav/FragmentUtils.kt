/*
 * Removes every fragment the manager currently holds in one synchronous transaction. A null
 * manager is ignored.
 */
package app.tabs.nav

import androidx.fragment.app.FragmentManager as m
import androidx.fragment.app.FragmentTransaction as u

object FragmentUtils {
    @JvmStatic
    fun removeAllFragments(fm: m?) {
        if (fm == null) {
            return
        }
        val ft: u = fm.beginTransaction()

        fm.fragments?.forEach {
            ft.remove(it)
        }
        // commitNow applies the removals before returning, so the manager is empty once the call
        // ends.
        ft.commitNow()
    }

}
