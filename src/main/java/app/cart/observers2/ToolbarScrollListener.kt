/*
 * Ties the toolbar's opacity to how far the cart list has scrolled, recomputed on every scroll
 * callback.
 */
package app.cart.observers2

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class ToolbarScrollListener(val fragment: LorneVioCartFragment, val scrollThreshold: Int) : RecyclerView.OnScrollListener() {
    // Fades the toolbar in with the scroll offset, fully opaque from scrollThreshold on
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val offset = recyclerView.computeVerticalScrollOffset()
        // With scrollThreshold 200, an offset of 50 gives 0.25 and an offset of 300 gives 1.5,
        // which the next line caps to 1.
        val alpha = offset.toFloat() / scrollThreshold
        val alphaValue = if (alpha > 1.0) 1.0f else alpha

        val toolbarLayout = fragment.requireView().findViewById<FrameLayout>(R.id.toolbar)

        toolbarLayout.alpha = alphaValue
    }
}
