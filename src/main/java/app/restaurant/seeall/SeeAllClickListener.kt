/*
 * Click listener that, on any click, calls onClose on the fragment's listener when one is set.
 */
package app.restaurant.seeall

import android.view.View
import com.application.zomato.newRestaurant.seeallfeature.SeeAllHelperFragment

class SeeAllClickListener(private val fragment: SeeAllHelperFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.listener?.onClose()
    }
}
