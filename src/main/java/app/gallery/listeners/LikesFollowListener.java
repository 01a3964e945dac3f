/*
 * Follow-button callback for a row in the likes adapter. It checks the login state and the
 * screen's currentUserId, then either starts an activity, skips the user's own row, or queues a
 * follow change. The request direction comes from the Follow object's current state, not from the
 * callback argument.
 */
package app.gallery.listeners;

import android.content.Intent;

import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.android.buttons.FollowButton;
import com.zomato.zdatakit.userModals.Follow;
import app.data2.AppUtils;
import app.upload.UploadManager;

public class LikesFollowListener implements FollowButton.OnFollowClickListener {
    public final ZPhotoCommentsLikes.LikesAdapter likesAdapter;
    public final Follow follow;

    public LikesFollowListener(ZPhotoCommentsLikes.LikesAdapter context, Follow object) {
        this.likesAdapter = context;
        this.follow = object;
    }

    @Override
    public void onFollowChanged(boolean wantsToFollowNow) {
        if (AppUtils.isLoggedIn()) {
            // Logged in but with currentUserId 0, the screen starts the login-package activity for
            // a result, with request code 200 as both the extra and the result code.
            if (likesAdapter.commentsLikes.currentUserId == 0) {
                Intent intent = ZomatoActivity.createIntent(likesAdapter.commentsLikes.activity, "FollowButton");
                intent.putExtra("REQUEST_CODE", 200);
                likesAdapter.commentsLikes.startActivityForResult(intent, 200);
            } else {
                // Nothing happens when the row's id equals the current user's id.
                if (!(follow.get_id() == likesAdapter.commentsLikes.currentUserId)) {
                    if (!follow.get_isFollowed()) {
                        follow.setFollowRunning(true);
                        // In this not-followed branch the argument evaluates to 1, meaning follow.
                        UploadManager.followUser(follow.get_id(), (!follow.get_isFollowed() ? 1 : 0));
                        // The followed state is set right away rather than after the server
                        // responds.
                        follow.setIsFollowed(true);
                    } else {
                        follow.setFollowRunning(true);
                        // In the followed branch this is 1 - 1 = 0, meaning unfollow.
                        UploadManager.followUser(follow.get_id(), 1 - (follow.get_isFollowed() ? 1 : 0));
                        follow.setIsFollowed(false);
                    }
                }
            }
        } else {
            // Logged-out users are sent to AppUtils with the source tag FollowButton.
            AppUtils.openZomatoActivity(false, likesAdapter.commentsLikes.activity, "FollowButton");
        }
    }
}
