/*
 * On click, runs the activity's back press, unless the fragment is detached from its activity or
 * the activity is finishing.
 */
package restaurant.listeners

import android.view.View
import com.application.zomato.newRestaurant.view.RestaurantFragment

class RestaurantBackPressListener(private val fragment: RestaurantFragment): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.activity?.let {
            if (!it.isFinishing) it.onBackPressed()
        }
    }
}
