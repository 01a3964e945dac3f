/*
 * Writes the unread count from a successful fetch into the view model's unreadCountLiveData, and a
 * failure changes nothing.
 */
package app.user.profile.feed.view

import app.callback3.Callback

class UnreadCountCallback(private val viewModel : UserDetailsViewModel): Callback<Any?> {
    override fun onSuccess(data: Any?) {
        val unreadCount = data as Int
        viewModel.unreadCountLiveData.value = unreadCount
    }

    override fun onFailure(error: Throwable?) {
        //Fail silently
    }
}
