/*
 * Pads the menu toolbar's top by the system window top inset so its content sits below the status
 * bar. The insets are returned without being consumed.
 */
package app.menucart.listeners

import android.view.View
import android.view.WindowInsets
import com.library.zomato.ordering.menucart.views.MenuFragment
import restaurant.gallery.ReviewsHeaderData

class MenuInsetsListener(
    private val fragment: MenuFragment,
    reviewsHeaderData: ReviewsHeaderData
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View?,
        insets: WindowInsets
    ): WindowInsets {
        // Left, right and bottom padding are set to 0, overwriting any padding the toolbar already
        // had.
        fragment.binding.toolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }
}
