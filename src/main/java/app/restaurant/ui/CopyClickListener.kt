/*
 * Forwards any click, whatever the view, to onReviewsLoaded on the host holder's
 * interactionListener.
 */
package app.restaurant.ui

import android.view.View

class CopyClickListener(private val host: LocationViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        host.interactionListener.onReviewsLoaded()
    }
}
