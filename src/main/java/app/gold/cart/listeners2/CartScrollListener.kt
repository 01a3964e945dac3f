/*
 * On a scroll while the fragment's activity is valid, asks the fragment's listener to hide the
 * keyboard. It then unregisters the scroll listener stored on the fragment, so this runs once if
 * that stored listener is this one.
 */
package app.gold.cart.listeners2

import androidx.recyclerview.widget.RecyclerView
import app.utils.ActivityUtils
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment

class CartScrollListener (val fragment: GoldCartFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!ActivityUtils.isActivityInvalid(fragment.activity)){
            fragment.listener?.hideKeyboard(null)
            recyclerView.removeOnScrollListener(fragment.scrollListener)
        }
    }
}
