/*
 * Flips the fragment's isLoaded flag on each click and passes the new value on: to the bookmark
 * icon, to the activity when it implements LoadingListener, and to the interaction presenter's
 * feedback call.
 */
package app.obp.view

import android.view.View
import app.restaurant.callbacks.LoadingListener
import com.application.zomato.newRestaurant.obp.ObpBaseFragment

internal class ToggleClickListener(private val fragment: ObpBaseFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Two clicks restore the starting state, and every step below uses the value after the
        // flip.
        fragment.isLoaded = !fragment.isLoaded
        fragment.setBookmarkIcon(fragment.isLoaded)

        val loadingListener = fragment.activity as? LoadingListener
        if (loadingListener != null) {
            loadingListener.onLoadingStateChanged(fragment.isLoaded)
        }
        val interactionPresenter = fragment.interactionPresenter
        if (interactionPresenter != null) {
            interactionPresenter.showActionFeedback(1, fragment.isLoaded, "")
        }
    }
}
