/*
 * Updates the review button only while the fragment is added. It sets the stored text, shows the
 * button for non-blank text, and hides it with GONE for null or blank text.
 */
package app.menucart.listeners

import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.zomato.ui.lib.atom.ZButton

class ReviewButtonUpdater(private val fragment: EDVFragment, private val text: String?) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.view?.findViewById<ZButton>(ViewIds.review_button)?.apply {
                this.text = this@ReviewButtonUpdater.text
            }
            fragment.view?.findViewById<ZButton>(ViewIds.review_button)?.visibility =
                if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }

}
