/*
 * Shows the collapsing toolbar's title once the list has scrolled more than 10 px past the
 * toolbar's height, and hides it when scrolling back above that point. The scroll direction picks
 * the check: a downward scroll (dy > 0) can only show the title, and any other scroll can only
 * hide it. Both branches read the offset from the list in the activity binding, not from the
 * recyclerView argument. The threshold uses the toolbar's current height, so it moves if the
 * toolbar resizes.
 */
package app.gold.unlock.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.GoldUnlockActivityBinding
import com.application.zomato.R
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity
import com.zomato.ui.lib.atom.ZTextView

class ToolbarScrollListener(val activity: GoldUnlockActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if(dy > 0)
        {
            val verticalOffset = (activity.binding as GoldUnlockActivityBinding).rv.computeVerticalScrollOffset()
            val collapsingToolbar = (activity.binding as GoldUnlockActivityBinding).collapsingToolbarView
            // The comparison is strict: with a 300 px toolbar the title appears at offset 311, not
            // at 310.
            if(verticalOffset > collapsingToolbar.height + 10)
            {
                // findViewById returns null when the toolbar has no such view, and the visibility
                // change is then skipped.
                val toolbarTitle = collapsingToolbar.findViewById<ZTextView>(R.id.toolbarTitle)
                toolbarTitle?.visibility = View.VISIBLE
            }
        }
        else{
            // A dy of 0, as sent after a layout pass, also takes this branch and can hide the
            // title.
            val verticalOffset = (activity.binding as GoldUnlockActivityBinding).rv.computeVerticalScrollOffset()
            val collapsingToolbar = (activity.binding as GoldUnlockActivityBinding).collapsingToolbarView
            // With a 300 px toolbar the title hides below 310. At exactly 310 neither branch
            // changes visibility.
            if(verticalOffset < collapsingToolbar.height + 10)
            {
                val toolbarTitle = collapsingToolbar.findViewById<ZTextView>(R.id.toolbarTitle)
                toolbarTitle?.visibility = View.GONE
            }
        }
    }
}
