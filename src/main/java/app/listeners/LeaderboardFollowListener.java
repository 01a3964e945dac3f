/*
 * Follow button handler for leaderboard rows: without a stored uid it starts the createIntent
 * activity for result; otherwise it sends the new follow state for another user and logs it.
 */
package app.listeners;

import android.content.Intent;

import com.application.zomato.activities.ShowLeaderboard;
import com.application.zomato.data.User;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.android.buttons.FollowButton;

import app.resources3.SharedPrefs;
import app.upload.UploadManager;

public class LeaderboardFollowListener implements FollowButton.OnFollowClickListener {

    public final ShowLeaderboard.LeaderboardAdapter owner;
    public final User user;

    public LeaderboardFollowListener(ShowLeaderboard.LeaderboardAdapter owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onFollowChanged(boolean isChecked) {
        if (SharedPrefs.getInt("uid", 0) == 0) {
            Intent intent = ZomatoActivity.createIntent(owner.outerActivity(), "LeaderboardFollow");
            intent.putExtra("REQUEST_CODE", 200);
            owner.outerActivity().startActivityForResult(intent, 200);
        } else if (user.getId() != SharedPrefs.getInt("uid", 0)) {
            String action = isChecked ? "follow_foodie" : "unfollow_foodie";
            // Here the flag comes straight from isChecked (1 to follow, 0 to unfollow), and the
            // follower count is left unchanged.
            UploadManager.followUser(user.getId(), isChecked ? 1 : 0);
            user.setFollowedByBrowser(isChecked);
            ShowLeaderboard.trackEvent(owner.outerActivity(), action, "", "");
        }

    }
}
