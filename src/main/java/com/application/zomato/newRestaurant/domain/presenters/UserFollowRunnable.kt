/*
 * When run, sends the user's id to UploadManager.followUser with 1 when mFollow is true and 0
 * otherwise. A null user does nothing.
 */
package com.application.zomato.newRestaurant.domain.presenters

import app.upload.UploadManager
import com.zomato.zdatakit.userModals.UserCompact

class UserFollowRunnable(
    private val mUser: UserCompact?,
    private val mFollow: Boolean
) : Runnable {
    override fun run() {
        if (mUser == null) {
            return
        }
        UploadManager.followUser(mUser.id, if (mFollow) 1 else 0)
    }
}
