/*
 * Each click calls retryFailedLoad on the fragment's view model, and the click is ignored when
 * that view model is null.
 */
package user.beenhere

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.user.profile.beenhere.BeenHereFragment

class BeenHereRetryListener constructor(private val fragment: BeenHereFragment) :
    ClickListener {

    override fun onClick(view: View) {
        fragment.viewModel?.retryFailedLoad()
    }
}
