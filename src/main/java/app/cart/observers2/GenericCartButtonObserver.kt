/*
 * Shows the generic cart button for each non-null GenericCartButtonData and hides the whole button
 * container on null; it and the new-cart-button observer each hide the other's button inside the
 * shared container.
 */
package app.cart.observers2

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.NewCartButton

class GenericCartButtonObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    /**
     * The container is made visible on every non-null value, so a container hidden earlier by a
     * null value reappears.
     */
    override fun onChanged(t: T) {
        (t as GenericCartButton.GenericCartButtonData?)?.let { data ->

            (fragment.cartButtonContainer as FrameLayout).visibility = View.VISIBLE
            (fragment.newCartButton as NewCartButton).visibility = View.GONE
            (fragment.genericCartButton as GenericCartButton).visibility = View.VISIBLE
            (fragment.genericCartButton as GenericCartButton).bindData(data)

        } ?: run {
            (fragment.cartButtonContainer as FrameLayout).visibility = View.GONE
        }

    }
}
