/*
 * Row click listener for user search results: for a positive user id it opens UserProfileActivity
 * with that id and a source label, then logs the tap with the row's 1-based position.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.application.zomato.activities.SearchUser;
import com.application.zomato.data.User;
import com.application.zomato.user.profile.views.UserProfileActivity;

import app.callbacks3.ClickListener;

public class UserClickListener implements ClickListener {

    public final SearchUser.UserAdapter owner;
    public final User user;
    public final int position;

    public UserClickListener(SearchUser.UserAdapter owner, User user, int position) {
        this.owner = owner;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        int id = user.getId();
        // Ids of 0 or below do nothing, not even tracking.
        if (id > 0) {
            Intent intent = new Intent(((SearchUser) owner.getContext()), UserProfileActivity.class);
            intent.putExtra("USERID", id);
            intent.putExtra("source", "Search user");
            ((SearchUser) owner.getContext()).startActivity(intent);
            // The position is shifted to 1-based, e.g. the first row (position 0) is logged as
            // "1".
            SearchUser.trackSearchTap(((SearchUser) owner.getContext()), "visited_user_profile", "", "" + (position + 1));
        }
    }
}
