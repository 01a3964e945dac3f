/*
 * Reacts to a follow button toggle in the user-search list: with no current user id it starts the
 * createIntent activity, otherwise it updates the server and the local User, then logs a tap
 * event.
 */
package app.listeners;

import android.content.Intent;

import com.application.zomato.activities.SearchUser;
import com.application.zomato.data.User;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.android.buttons.FollowButton;

import app.upload.UploadManager;

public class FollowUserListener implements FollowButton.OnFollowClickListener {

    public final SearchUser.UserAdapter owner;
    public final User user;

    public FollowUserListener(SearchUser.UserAdapter owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onFollowChanged(boolean isChecked) {
        String action = "follow_foodie";
        // A currentUserId of 0 starts the activity for result with request code 200, and the tap
        // is still tracked as follow_foodie.
        if (((SearchUser) owner.getContext()).currentUserId == 0) {
            Intent intent = ZomatoActivity.createIntent(((SearchUser) owner.getContext()), "SearchUserFollow");
            intent.putExtra("REQUEST_CODE", 200);
            ((SearchUser) owner.getContext()).startActivityForResult(intent, 200);
        } else if (user.getId() != ((SearchUser) owner.getContext()).currentUserId) {
            if (!isChecked) {
                action = "unfollow_foodie";
            }

            if (isChecked) {
                //follow feature
                UploadManager.followUser(user.getId(), user.getFollowedByBrowser() ? 0 : 1);
                user.setFollowedByBrowser(!user.getFollowedByBrowser());
                user.setFollowersCount(user.getFollowersCount() + 1);

            } else {
                //unfollow feature
                UploadManager.followUser(user.getId(), user.getFollowedByBrowser() ? 0 : 1);
                user.setFollowedByBrowser(!user.getFollowedByBrowser());
                user.setFollowersCount(user.getFollowersCount() - 1);

                // Unfollows are tracked twice: this confirm event, then the unfollow_foodie action
                // below.
                SearchUser.trackSearchTap(((SearchUser) owner.getContext()), "unfollow_foodie_dialog_confirm", "", "");
            }
        }

        SearchUser.trackSearchTap(((SearchUser) owner.getContext()), action, "", "");
    }
}
