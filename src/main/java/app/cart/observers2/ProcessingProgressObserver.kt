/*
 * Shows or hides the shared progress container from the Boolean in each observed Pair, using the
 * color_white_trans_ninety background, and writes the optional ZTextData into the processing text.
 */
package app.cart.observers2

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*
import design.common.core.view.extensions.utils.ViewUtils2
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.zomato.ui.lib.data.text.ZTextData

class ProcessingProgressObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Pair<Boolean, ZTextData?>).let { data ->
            (fragment.refreshProgressContainer as LinearLayout).setBackgroundColor(
                ResourceUtils.getColorById(R.color.color_white_trans_ninety)
            )
            (fragment.refreshProgressContainer as LinearLayout).visibility =
                when {
                    data.first -> View.VISIBLE
                    else -> View.GONE
                }
            // A null text leaves the previous text in place; the text view's visibility is not
            // touched here.
            data.second?.let { text ->
                ViewUtils2.setTextData(
                    fragment.processingPaymentText,
                    text
                )
            }
        }
    }
}
