/*
 * Resumes the fragment's postponed enter transition just before the view is next drawn.
 */
package app.crystal.ui

import android.view.View
import android.view.ViewTreeObserver
import com.library.zomato.ordering.crystalrevolution.view.ScratchCardBottomFragment

class ScratchCardPreDrawListener(private val fragment: ScratchCardBottomFragment, private val view: View) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removing itself first means this runs only once; returning true lets that frame draw.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        fragment.startPostponedEnterTransition()
        return true
    }

}
