/*
 * Click listener that forwards any click to the leaderboard activity's onBackPressed, so a plain
 * view can act as a back button.
 */
package app.listeners;

import android.view.View;

import com.application.zomato.activities.ShowLeaderboard;

public class BackClickListener implements View.OnClickListener {

    public final ShowLeaderboard leaderboard;

    public BackClickListener(ShowLeaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public void onClick(View view) {
        leaderboard.onBackPressed();
    }
}
