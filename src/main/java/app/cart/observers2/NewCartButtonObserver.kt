/*
 * For non-null CartButtonData it shows the container, hides the generic button, binds the data
 * into the new cart button and then shows it; null hides the container instead.
 */
package app.cart.observers2

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.NewCartButton

class NewCartButtonObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    /**
     * The generic button is hidden first, so only the new button is left visible after the update.
     */
    override fun onChanged(t: T) {
        (t as NewCartButton.CartButtonData?)?.let { data ->

            (fragment.cartButtonContainer as FrameLayout).visibility = View.VISIBLE
            (fragment.genericCartButton as GenericCartButton).visibility = View.GONE
            (fragment.newCartButton as NewCartButton).bind(data)

            (fragment.newCartButton as NewCartButton).visibility = View.VISIBLE

        } ?: run {
            (fragment.cartButtonContainer as FrameLayout).visibility = View.GONE
        }
    }
}
