/*
 * Followers-tab listener for UserFollowFragment. It retitles pager page 0, logs a find-foodies
 * event before opening friend search, and shares the profile on the empty action.
 */
package app.quatelin;

import com.application.zomato.R;
import com.application.zomato.user.UserFollowActivity;
import com.application.zomato.user.UserFollowFragment;

import app.analytics.event.EventRecord;
import app.resources3.ResourceUtils;

public class FollowersCallbacks implements UserFollowFragment.Listener {
    public final UserFollowActivity activity;
    public final FollowPagerAdapter tabs;

    public FollowersCallbacks(UserFollowActivity activity, FollowPagerAdapter tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void onTabSelected(int count) {
        // The title takes activity.followersCount rather than the count argument. The adapter is
        // then notified and the tab layout re-linked to the pager.
        tabs.getPageInfo(0).title = ResourceUtils.getFormattedString(R.string.followers_camelcase, activity.followersCount);
        tabs.notifyDataSetChanged();
        activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager);
    }

    @Override
    public void onDataLoaded() {
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.eventName = "user_network_following";
        builder.category = "user_network_page";
        builder.action = "tapped_find_foodies";
        builder.label = "";
        builder.source = "";
        builder.value = "button_tap";
        builder.metadata = "";
        builder.send();
        UserFollowActivity.onFindFriendsClicked(activity);
    }

    @Override
    public void onDataEmpty() {
        UserFollowActivity.shareProfile(activity);
    }
}
