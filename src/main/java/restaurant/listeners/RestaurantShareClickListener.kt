/*
 * On click, hands the loaded restaurant's share data to the host listener through
 * setDialogListener. Nothing happens if any link in that chain is null.
 */
package restaurant.listeners

import android.view.View
import com.application.zomato.newRestaurant.view.RestaurantFragment

class RestaurantShareClickListener(private val fragment: RestaurantFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
       fragment.viewModel?.dataLoader?.restaurant?.metaData?.share?.apply {
           fragment.hostListener?.setDialogListener(this)
       }
    }
}
