/*
 * Following-tab listener. It retitles pager page 1 with the passed count, opens friend search on
 * the loaded action and shares the profile on the empty action, logging no event.
 */
package app.quatelin;

import com.application.zomato.R;
import com.application.zomato.user.UserFollowActivity;
import com.application.zomato.user.UserFollowFragment;

import app.resources3.ResourceUtils;

public class FollowingCallbacks implements UserFollowFragment.Listener {
    public final UserFollowActivity activity;
    public final FollowPagerAdapter tabs;

    public FollowingCallbacks(UserFollowActivity activity, FollowPagerAdapter tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void onDataEmpty() {
        UserFollowActivity.shareProfile(activity);
    }

    @Override
    public void onTabSelected(int count) {
        // The title uses the count argument directly, then the adapter and tab layout are
        // refreshed.
        tabs.getPageInfo(1).title = ResourceUtils.getFormattedString(R.string.following_camelcase, count);
        tabs.notifyDataSetChanged();
        activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager);
    }

    @Override
    public void onDataLoaded() {
        UserFollowActivity.onFindFriendsClicked(activity);
    }
}
