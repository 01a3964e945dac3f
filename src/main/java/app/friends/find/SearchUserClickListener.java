/*
 * Click handler for the search row that opens the user search screen from the find-friends
 * activity, which it reaches through the adapter's listener. When there is no listener, the click
 * is ignored.
 */
package app.friends.find;

import android.content.Intent;
import android.view.View;

import com.application.zomato.activities.SearchUser;

public class SearchUserClickListener implements View.OnClickListener {

    public final FriendsAdapter adapter;

    public SearchUserClickListener(FriendsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            FindFriendsActivityRef activityRef = (FindFriendsActivityRef) adapter.listener;
            Intent intent = new Intent(activityRef.activity, SearchUser.class);
            activityRef.activity.startActivity(intent);
        }
    }
}
