/*
 * Click handler that finishes the given card-success activity, whatever view was clicked.
 */
package edition.cardsuccess

import android.view.View
import com.zomato.library.edition.cardsuccess.EditionCardSuccessActivity

class CardSuccessCloseListener(private val activity: EditionCardSuccessActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
