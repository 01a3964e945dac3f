/*
 * Wraps the find-friends activity as the presenter callback, so the API callback can cast it back
 * to reach the activity's adapter.
 */
package app.friends.find;

import com.application.zomato.nitro.findFriends.NitroFindFriendsActivity;

public class FindFriendsPresenterRef implements FriendsPresenter.FriendsActivityCallback {

    public final NitroFindFriendsActivity activity;

    public FindFriendsPresenterRef(NitroFindFriendsActivity activity) {
        this.activity = activity;
    }
}
