/*
 * Fragment-state pager adapter that, each time a page becomes primary, finds the first direct
 * child of that page's root view implementing NestedScrollingChild. It keeps nested scrolling
 * enabled only for that child.
 */
package app.photogallery.paging

import android.view.ViewGroup
import androidx.core.view.NestedScrollingChild
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as m
import androidx.fragment.app.FragmentStatePagerAdapter as s

abstract class ScrollablePagerAdapter(fm: m) : s(fm) {
    /**
     * The child currently enabled; null when the primary page had none.
     */
    var nestedScrollingChild: NestedScrollingChild? = null
    /**
     * Root view of the last primary fragment whose view is a ViewGroup.
     */
    var currentContainer: ViewGroup? = null

    // Only the primary page's scrolling child keeps nested scrolling enabled.
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        val fragment: Fragment? = `object` as? Fragment
        if (fragment != null) {
            val view: ViewGroup? = fragment.view as? ViewGroup
            if (view != null) {
                currentContainer = view
                var child: NestedScrollingChild? = null
                // Only direct children are searched, not deeper descendants.
                for (i in 0 until view.childCount) {
                    if (view.getChildAt(i) is NestedScrollingChild) {
                        child = view.getChildAt(i) as NestedScrollingChild
                        break
                    }
                }
                // When the primary page has no such child, the previous child is disabled and the
                // field becomes null.
                if (child != nestedScrollingChild) {
                    nestedScrollingChild?.setNestedScrollingEnabled(false)
                    child?.setNestedScrollingEnabled(true)
                    nestedScrollingChild = child
                }
            }
        }
    }

}
