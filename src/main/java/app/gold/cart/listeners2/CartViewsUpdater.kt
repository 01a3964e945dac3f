/*
 * A Runnable that sets the empty view, the loader and the given view to the fragment's scaled
 * width. It also uses that same width as the peek height of the bottom sheet holding the view.
 */
package app.gold.cart.listeners2

import android.view.View
import android.widget.ProgressBar
import app.view.utils.ViewUtils2
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.emptyStates.NoContentView
import com.zomato.ui.android.utils.ViewUtils

class CartViewsUpdater (private val fragment: GoldCartFragment, private val view: View) : Runnable {
    override fun run() {
        val width = GoldCartFragment.getScaledWidth(fragment)
        val emptyView: NoContentView? = fragment.binding?.emptyView
        if (emptyView != null) {
            ViewUtils2.applySize(emptyView, width)
        }
        val loader: ProgressBar? = fragment.binding?.loader
        if (loader != null) {
            ViewUtils2.applySize(loader, width)
        }

        // view.parent must be a View that carries a BottomSheetBehavior inside a
        // CoordinatorLayout, otherwise the cast or BottomSheetBehavior.from throws. So this must
        // run after the view is attached.
        val behaviour = BottomSheetBehavior.from(view.parent as View)
        behaviour?.setPeekHeight(width)
        ViewUtils2.applySize(view, width)
    }

}
