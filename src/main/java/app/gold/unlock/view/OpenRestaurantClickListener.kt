/*
 * Opens the restaurant screen for the restaurant this activity was started with. The id is read
 * from the "resID" extra and passed on as "res_id". A missing key gives -1, and missing extras
 * give null.
 */
package app.gold.unlock.view

import android.content.Intent
import android.view.View
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity

class OpenRestaurantClickListener(val activity: GoldUnlockActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(activity, TabbedRestaurantActivity::class.java)
        // These two flags together reuse an existing restaurant activity in the task and remove
        // the activities above it, instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("res_id",(activity.intent.extras?.getInt("resID", -1)))
        activity.startActivity(intent)
    }
}
