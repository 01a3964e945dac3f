/*
 * Row click listener for the leaderboard that hands its adapter and the row's User to the
 * adapter's onUserClicked; the clicked view is unused.
 */
package app.listeners;

import android.view.View;

import com.application.zomato.activities.ShowLeaderboard;
import com.application.zomato.data.User;

public class LeaderboardUserClickListener implements View.OnClickListener {

    public final ShowLeaderboard.LeaderboardAdapter owner;
    public final User user;

    public LeaderboardUserClickListener(ShowLeaderboard.LeaderboardAdapter owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        owner.onUserClicked(owner, user);
    }
}
