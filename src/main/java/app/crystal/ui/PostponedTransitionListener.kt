/*
 * Starts the scratch card fragment's postponed enter transition just before the view's next draw.
 */
package app.crystal.ui

import android.view.View
import android.view.ViewTreeObserver
import com.library.zomato.ordering.crystalrevolution.view.ScratchCardTopFragment

class PostponedTransitionListener(private val fragment: ScratchCardTopFragment,
                                  private val view: View) : ViewTreeObserver.OnPreDrawListener{
    override fun onPreDraw(): Boolean {
        // Removing itself first makes this a one-shot listener, so later draws do not start the
        // transition again; returning true lets the current draw proceed.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        fragment.startPostponedEnterTransition()
        return true
    }
}
