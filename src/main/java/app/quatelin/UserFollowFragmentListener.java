/*
 * Adapter callback that only keeps a fragment reference and adds no methods of its own.
 */
package app.quatelin;

import com.application.zomato.user.UserFollowFragment;

public class UserFollowFragmentListener implements FollowListAdapter.ListCallback {
    public final UserFollowFragment fragment;

    public UserFollowFragmentListener(UserFollowFragment fragment) {
        this.fragment = fragment;
    }
}
