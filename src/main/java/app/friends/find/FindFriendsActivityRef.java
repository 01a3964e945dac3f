/*
 * Wraps the find-friends activity as the adapter listener, so click handlers can cast the listener
 * back to reach the activity.
 */
package app.friends.find;

import com.application.zomato.nitro.findFriends.NitroFindFriendsActivity;

public class FindFriendsActivityRef implements FriendsAdapter.FriendsAdapterListener {

    public final NitroFindFriendsActivity activity;

    public FindFriendsActivityRef(NitroFindFriendsActivity activity) {
        this.activity = activity;
    }
}
