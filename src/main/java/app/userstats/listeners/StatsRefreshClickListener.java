/*
 * Click handler that delegates to the fragment's reloadStats and holds the fragment for as long as
 * the listener lives.
 */
package app.userstats.listeners;

import android.view.View;

import com.application.zomato.user.stats.UserStatFragment;

/**
 * Reloads the user stats on click.
 */
public class StatsRefreshClickListener implements View.OnClickListener {

    private final UserStatFragment fragment;

    public StatsRefreshClickListener ( UserStatFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick ( View v ) {
        fragment.reloadStats();
    }
}
