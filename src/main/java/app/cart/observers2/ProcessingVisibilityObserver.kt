/*
 * Shows or hides the shared progress container from a nullable Boolean, always hiding the
 * processing text and using the color_white_alpha_fifty background, the text-free counterpart of
 * the progress observer.
 */
package app.cart.observers2

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.zomato.ui.lib.atom.ZTextView

class ProcessingVisibilityObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Boolean?).let { isVisible ->
            (fragment.processingPaymentText as ZTextView).visibility = View.GONE
            (fragment.refreshProgressContainer as LinearLayout).setBackgroundColor(
                ResourceUtils.getColorById(R.color.color_white_alpha_fifty)
            )
            (fragment.refreshProgressContainer as LinearLayout).visibility =
                when (isVisible) {
                    // Only true shows the container; false and null both hide it.
                    true -> View.VISIBLE
                    else -> View.GONE
                }
        }
    }
}
