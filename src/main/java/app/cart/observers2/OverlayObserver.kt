/*
 * Pushes each observed CyraVioData into the fragment's overlay view and sets the cart button
 * container, progress reporting, adapter items and back-button colour from its overlayType.
 */
package app.cart.observers2

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZIconFontTextView

class OverlayObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as CyraVioData).let { data ->
            (fragment.overlay as CyraVio<CyraVioData>).setItem(data)
            // Example: overlayType 0 leaves the container visible, reports progress false and
            // paints the back button white; 1 hides the container, clears the items and paints it
            // black; any other nonzero value does the same except clearing.
            val isOverlayShown = data.overlayType != 0
            (fragment.cartButtonContainer as FrameLayout).visibility =
                when {
                    isOverlayShown -> View.GONE
                    else -> View.VISIBLE
                }
            if (!isOverlayShown)
                fragment.listener?.onProgressChanged(false)

            if (data.overlayType == 1)
                fragment.adapter?.clearItems()

            (fragment.backButton as ZIconFontTextView).setTextColor(
                fragment.resources.getColor(
                    if (isOverlayShown) R.color.sushi_black else R.color.sushi_white
                )
            )
        }
    }
}
