/*
 * Finishes the address activity whenever the view it is set on is clicked.
 */
package d.b.a.b.l.view

import android.view.View
import com.zomato.library.edition.address.views.EditionAddressActivity

class BackClickListener(private val activity: EditionAddressActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
