/*
 * A click listener that runs the table review activity's back-press handling for whichever view it
 * is set on.
 */
package dine.tablereview.view

import android.view.View
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewActivity

class BackClickListener(val activity: DineTableReviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
