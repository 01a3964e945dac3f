/*
 * Asks the interaction presenter to open the write-review link, and does nothing while the
 * presenter is null.
 */
package app.obp.view

import android.view.View
import com.application.zomato.newRestaurant.obp.ObpBaseFragment

class WriteReviewClickListener(private val fragment: ObpBaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.interactionPresenter?.openLink("res_page_write_a_review")
    }
}
