/*
 * Mutual-tab listener. It retitles pager page 2 from the passed count and routes the empty and
 * loaded actions to profile sharing and friend search.
 */
package app.quatelin;

import com.application.zomato.R;
import com.application.zomato.user.UserFollowActivity;
import com.application.zomato.user.UserFollowFragment;

import app.resources3.ResourceUtils;

public class MutualCallbacks implements UserFollowFragment.Listener {
    public final UserFollowActivity activity;
    public final FollowPagerAdapter tabs;

    public MutualCallbacks(UserFollowActivity activity, FollowPagerAdapter tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void onDataEmpty() {
        UserFollowActivity.shareProfile(activity);
    }

    @Override
    public void onDataLoaded() {
        UserFollowActivity.onFindFriendsClicked(activity);
    }

    @Override
    public void onTabSelected(int count) {
        // Page index 2 is fixed, so the mutual page must sit third in the adapter.
        tabs.getPageInfo(2).title = ResourceUtils.getFormattedString(R.string.mutual_camelcase, count);
        tabs.notifyDataSetChanged();
        activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager);
    }
}
