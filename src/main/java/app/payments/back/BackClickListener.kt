/*
 * Routes a view click to the activity's back handling.
 */
package app.payments.back

import android.view.View
import payments.zomato.paymentkit.base.BaseActivity

class BackClickListener(private val activity: BaseActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
