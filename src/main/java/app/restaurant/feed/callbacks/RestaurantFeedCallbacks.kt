package app.restaurant.feed.callbacks

import android.os.Bundle

/** What the restaurant page's feed asks of its host: a user's profile, the login and the pay popup. */
interface RestaurantFeedCallbacks {

    fun openUserProfile(bundle: Bundle?)

    /** fromSource: the login's source code. */
    fun openLogin(fromSource: Int)

    fun showPopup(resId: Int, previousSearchId: String?)
}
