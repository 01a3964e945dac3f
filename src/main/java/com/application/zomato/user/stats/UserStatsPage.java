package com.application.zomato.user.stats;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A user's foodie stats as a page of its own: the stats fragment in the page's content, with the extras the opener
 * put (USERID, stats_user_name, stats_user_thumb, stats_user_verified, stats_num_reviews, color) as its arguments.
 */
public class UserStatsPage extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Added into a container, the dialog fragment is drawn inside the page rather than as a dialog.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, UserStatFragment.newInstance(getIntent().getExtras(), false, true), "UserStatFragment")
                    .commit();
        }
    }
}
