/*
 * Click listener that dismisses the bottom sheet it was built with, whichever view was clicked,
 * even a null one.
 */
package edition.observers

import android.view.View
import com.zomato.library.edition.misc.views.EditionGenericBottomSheet

class DismissClickListener(private val bottomSheet: EditionGenericBottomSheet) : View.OnClickListener {

    override fun onClick(view: View?) {
        bottomSheet.dismiss()
    }
}
