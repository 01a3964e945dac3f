/*
 * Sends a click on any view it is attached to into the activity's back-press handling.
 */
package app.gold.unlock.view

import android.view.View
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity

class BackClickListener(val activity: GoldUnlockActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
