/*
 * Forwards a click to the host activity's back handling. It is skipped when there is no activity
 * or it is already finishing.
 */
package restaurant.listeners

import android.view.View
import com.application.zomato.newRestaurant.view.RestaurantFragment

class RestaurantBackClickListener(private val fragment: RestaurantFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.let {
            if (!it.isFinishing) it.onBackPressed()
        }
    }
}
