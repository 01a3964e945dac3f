/*
 * Keeps one profile's state in three observable values (user, followers count and unread count)
 * for a UI to read. refresh marks the user as loading and starts the user fetch. For the signed-in
 * user's own profile it also starts the unread-count fetch, and the callbacks then fill these
 * values. Follow changes from onPhotoTapped or onStateChanged, and cover photo uploads, change the
 * loaded User in place and publish it again. onChanged accepts later cached users once
 * UserFetchCallback has subscribed this view model.
 */
package app.user.profile.feed.view

import app.bootstrap.AppPrefs
import app.restaurant.callbacks2.ActivityCallback
import app.lib.ui.kit.common.request.BaseRequest
import app.upload.UploadManager
import app.user.cover.data.model.CoverPhoto
import androidx.lifecycle.MutableLiveData as r
import androidx.lifecycle.Observer as s
import com.application.zomato.data.User
import com.zomato.commons.network.Resource
import user.data.UserDataSource

class UserDetailsViewModel(
    private val defaultUserId: Int,
    private val userFetcher: UserDataSource
) : BaseRequest<BaseRequest.Listener>(), ActivityCallback, s<User> {

    val userLiveData = r<Resource<User>>()
    val followersCountLiveData = r<Int>()
    val unreadCountLiveData = r<Int>()

    init {
        UploadManager.registerListener(this)
    }

    override fun onPhotoTapped(
        requestCode: Int,
        resultCode: Int,
        resultMessage: String?,
        extra: Any?
    ) {
        val currentUser = this.currentUser
        // Both codes need the result code to match the loaded user's id. Example: with
        // followersCount 10, requestCode 300 sets followed and gives 11, while 301 clears it and
        // gives 9.
        if (currentUser != null && (requestCode == 300 || requestCode == 301) && currentUser.id == resultCode) {
            currentUser.setFollowedByBrowser(requestCode == 300)
            val followersCount = currentUser.followersCount
            currentUser.followersCount =
                if (currentUser.getFollowedByBrowser()) followersCount + 1 else followersCount - 1

            followersCountLiveData.value = currentUser.followersCount
        }
    }

    fun refresh() {
        userLiveData.value = Resource.loading()
        userFetcher.fetchUser(getUserIdOrDefault(), UserFetchCallback(this))
        if (getUserIdOrDefault() == AppPrefs.getUid2()) {
            userFetcher.fetchCount(UnreadCountCallback(this))
        }
    }

    fun getUserIdOrDefault(): Int {
        // A defaultUserId of 0 means the signed-in user's own profile, so every fetch uses
        // AppPrefs.getUid2() instead.
        return if (defaultUserId == 0) AppPrefs.getUid2() else defaultUserId
    }

    val currentUser: User?
        get() = userLiveData.value?.data

    override fun onStateChanged(
        groupId: Int,
        userID: Int,
        followerId: Int,
        updatedObject: Any?,
        updatedValue: Int,
        added: Boolean,
        extras: String?
    ) {
        val currentUser = this.currentUser
        if (currentUser != null) {
            if (groupId == 300 || groupId == 301) {
                // Here 300 clears followed and 301 sets it, the reverse of onPhotoTapped, and only
                // when added is false and followerId is the loaded user.
                if (!added && currentUser.id == followerId) {
                    currentUser.setFollowedByBrowser(groupId != 300)
                    val followersCount = currentUser.followersCount
                    currentUser.followersCount =
                        if (currentUser.getFollowedByBrowser()) followersCount + 1 else followersCount - 1

                    followersCountLiveData.value = currentUser.followersCount
                }
            } else if (groupId == 9005 && added && currentUser.id == userID && updatedObject is CoverPhoto) {
                currentUser.coverPhoto = updatedObject.url
                // postValue, unlike the value setter used elsewhere, may be called off the main
                // thread and delivers the change later.
                userLiveData.postValue(Resource.success(currentUser))
            }
        }
    }

    override fun onChanged(data: User?) {
        val currentUser = data
        if (currentUser != null) {
            userLiveData.value = Resource.success(currentUser)
        }
    }
}
