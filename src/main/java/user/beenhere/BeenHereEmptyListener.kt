/*
 * Sends any click to the fragment's view model retryFailedLoad, and without a view model the click
 * does nothing.
 */
package user.beenhere

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.user.profile.beenhere.BeenHereFragment

class BeenHereEmptyListener constructor(private val fragment: BeenHereFragment) :
    ClickListener {

    override fun onClick(view: View) {
        fragment.viewModel?.retryFailedLoad()
    }
}
