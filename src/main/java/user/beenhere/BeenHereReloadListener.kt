/*
 * Any click asks the fragment's view model to retry its failed load, and with no view model
 * present nothing happens.
 */
package user.beenhere

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.user.profile.beenhere.BeenHereFragment

class BeenHereReloadListener constructor(private val fragment: BeenHereFragment) :
    ClickListener {

    override fun onClick(view: View) {
        fragment.viewModel?.retryFailedLoad()
    }
}
