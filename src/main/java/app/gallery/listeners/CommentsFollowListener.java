/*
 * Follow-button callback for a user row in the comments and likes adapter. It reads the login
 * state and the screen's currentUserId to choose between three paths: start the activity, do
 * nothing for the user's own row, or send a follow or unfollow request. The direction comes from
 * the Follow object's own state, not from the wantsToFollowNow argument.
 */
package app.gallery.listeners;

import android.content.Intent;

import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.android.buttons.FollowButton;
import com.zomato.zdatakit.userModals.Follow;
import app.data2.AppUtils;
import app.upload.UploadManager;

public class CommentsFollowListener implements FollowButton.OnFollowClickListener {
    public final ZPhotoCommentsLikes.LikesAdapter likesAdapter;
    public final Follow follow;

    public CommentsFollowListener(ZPhotoCommentsLikes.LikesAdapter context, Follow object) {
        this.likesAdapter = context;
        this.follow = object;
    }

    @Override
    public void onFollowChanged(boolean wantsToFollowNow) {
        if (AppUtils.isLoggedIn()) {
            // A currentUserId of 0 while logged in starts the login-package activity for a result,
            // using request code 200 both as the extra and as the result code.
            if (likesAdapter.commentsLikes.currentUserId == 0) {
                Intent intent = ZomatoActivity.createIntent(likesAdapter.commentsLikes.activity, "FollowButton");
                intent.putExtra("REQUEST_CODE", 200);
                likesAdapter.commentsLikes.startActivityForResult(intent, 200);
            } else {
                // A row showing the current user is skipped, so nobody follows themselves.
                if (!(follow.get_id() == likesAdapter.commentsLikes.currentUserId)) {
                    if (!follow.get_isFollowed()) {
                        follow.setFollowRunning(true);
                        // This branch runs only when not followed, so the expression evaluates to
                        // 1 here.
                        UploadManager.followUser(follow.get_id(), (!follow.get_isFollowed() ? 1 : 0));
                        // Local state flips right after the request is queued, without waiting for
                        // its outcome.
                        follow.setIsFollowed(true);
                    } else {
                        follow.setFollowRunning(true);
                        // This branch runs only when followed, so 1 - 1 sends 0.
                        UploadManager.followUser(follow.get_id(), 1 - (follow.get_isFollowed() ? 1 : 0));
                        follow.setIsFollowed(false);
                    }
                }
            }
        } else {
            // Users who are not logged in are handed to AppUtils with the screen's activity and
            // the source tag FollowButton.
            AppUtils.openZomatoActivity(false, likesAdapter.commentsLikes.activity, "FollowButton");
        }
    }
}
