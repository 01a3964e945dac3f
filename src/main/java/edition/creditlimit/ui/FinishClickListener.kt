/*
 * Finishes the given form activity when the attached view is clicked.
 */
package edition.creditlimit.ui

import android.view.View
import com.zomato.library.edition.form.views.EditionFormActivity

class FinishClickListener(val activity: EditionFormActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
