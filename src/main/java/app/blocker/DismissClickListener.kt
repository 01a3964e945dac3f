/*
 * Click handler that forwards any click on its view to the fragment's onDismissClicked.
 */
package app.blocker

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.appblocker.AppBlockerWebViewDialogFragment

class DismissClickListener(private val fragment: AppBlockerWebViewDialogFragment) : ClickListener {

    override fun onClick(view: View) {
        fragment.onDismissClicked()
    }
}
