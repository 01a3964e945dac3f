/*
 * Click listener that sends any tap on its view to the history activity's back handling.
 */
package app.data.search

import com.application.zomato.gold.newgold.history.GoldHistoryActivity

class ActivityBackClickListener constructor(val activity: GoldHistoryActivity): android.view.View.OnClickListener{

    override fun onClick(v: android.view.View?) {
        activity.onBackPressed()
    }
}
