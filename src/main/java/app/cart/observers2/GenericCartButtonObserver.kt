package app.cart.observers2

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.NewCartButton

/**
 * Shows the generic cart button in place of the new one; a null value hides the whole container.
 */
class GenericCartButtonObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as GenericCartButton.GenericCartButtonData?)?.let { data ->

            (fragment.`_$_findCachedViewById`(ViewIds.cartButtonContainer) as FrameLayout).visibility = View.VISIBLE
            (fragment.`_$_findCachedViewById`(ViewIds.newCartButton) as NewCartButton).visibility = View.GONE
            (fragment.`_$_findCachedViewById`(ViewIds.genericCartButton) as GenericCartButton).visibility = View.VISIBLE
            (fragment.`_$_findCachedViewById`(ViewIds.genericCartButton) as GenericCartButton).bindData(data)

        } ?: run {
            (fragment.`_$_findCachedViewById`(ViewIds.cartButtonContainer) as FrameLayout).visibility = View.GONE
        }

    }
}
