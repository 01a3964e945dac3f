/*
 * Turns the result of fetchUser into the view model's user state. A User becomes a success
 * Resource, and a failure becomes an error Resource carrying the throwable's message, or null.
 */
package app.user.profile.feed.view

import app.callback3.Callback
import com.application.zomato.data.User
import com.application.zomato.user.usermanager.UserManager
import com.zomato.commons.network.Resource
import app.bootstrap.AppPrefs

class UserFetchCallback(private val viewModel: UserDetailsViewModel) : Callback<Any?> {

    override fun onSuccess(data: Any?) {
        val user = data as User
        // This runs while the value is not yet a success, which includes the loading state set by
        // refresh, and only on the signed-in user's own profile.
        if (viewModel.userLiveData.value?.status != Resource.Status.SUCCESS && AppPrefs.getUid2() == viewModel.getUserIdOrDefault()) {
            UserManager.cachedUserLiveData.observeForever(viewModel)
        }
        viewModel.userLiveData.value = Resource.success(user)
    }

    override fun onFailure(error: Throwable?) {
        viewModel.userLiveData.value = Resource.error(error?.message)
    }
}
