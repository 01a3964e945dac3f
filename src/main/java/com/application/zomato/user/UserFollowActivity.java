/*
 * Reads the user id, name and three counts from the launching extras, then fills a
 * FollowPagerAdapter with three UserFollowFragment pages whose titles carry those counts, and
 * wires it to the view pager and the tab layout. Each page gets its own copy of the extras plus
 * the user id and a type of 1, 2 or 3, and its own callbacks object built with this activity and
 * the adapter. The two static helpers take the activity as an argument and read its userId and
 * userName, so they rely on onCreate having run.
 */
package com.application.zomato.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.application.zomato.R;
import com.application.zomato.nitro.findFriends.NitroFindFriendsActivity;

import app.quatelin.FollowPagerAdapter;
import app.quatelin.FollowersCallbacks;
import app.quatelin.FollowingCallbacks;
import app.quatelin.MutualCallbacks;
import app.quatelin.UserFollowPageListener;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.ui.binding3.ActivityUserFollowBinding;
import app.ui.tabs.TabItem;

/**
 * A user's network in three tabs (followers, following, mutual), each titled with its count;
 * opened from the profile with the user id, the counts and the tab to show first.
 */
public class UserFollowActivity extends AppCompatActivity {

    public ActivityUserFollowBinding binding;
    public int userId;
    public String userName;
    public int followersCount;
    public int followingCount;
    public int mutualFollowersCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_follow);
        // With no extras an empty bundle is used, so every getInt below falls back to its default
        // instead of failing on null.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // Without a USERID extra the id from SharedPrefs.getUid() is used, the same id
        // shareProfile treats as one's own profile.
        userId = extras.getInt("USERID", SharedPrefs.getUid());
        userName = extras.getString("user_name");
        followersCount = extras.getInt("followers_count", 0);
        followingCount = extras.getInt("following_count", 0);
        mutualFollowersCount = extras.getInt("mutual_followers_count", 0);
        setTitle(userName);

        FollowPagerAdapter tabs = new FollowPagerAdapter(getSupportFragmentManager());
        // Pages are added in tab order, so types 1, 2 and 3 sit at positions 0, 1 and 2, and the
        // adapter is complete before setAdapter below.
        addPage(tabs, 1, ResourceUtils.getFormattedString(R.string.followers_camelcase, followersCount), new FollowersCallbacks(this, tabs), extras);
        addPage(tabs, 2, ResourceUtils.getFormattedString(R.string.following_camelcase, followingCount), new FollowingCallbacks(this, tabs), extras);
        addPage(tabs, 3, ResourceUtils.getFormattedString(R.string.mutual_camelcase, mutualFollowersCount), new MutualCallbacks(this, tabs), extras);
        binding.viewPager.setAdapter(tabs);
        binding.viewPager.addOnPageChangeListener(new UserFollowPageListener(this));
        // setupWithViewPager reads the pager's adapter at this point, so it has to follow
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        int selected = extras.getInt("initial_selected_state", 0);
        // Only an index below the page count is applied, and without a scroll animation: 2 opens
        // the mutual tab, while 3 or more leaves the pager on its first page.
        if (selected < tabs.getCount()) {
            binding.viewPager.setCurrentItem(selected, false);
        }
    }

    private void addPage(FollowPagerAdapter tabs, int type, String title, UserFollowFragment.Listener listener, Bundle extras) {
        // A fresh copy for each page, so the type written for one page does not change another
        // page's arguments; USERID is put again so a defaulted id still reaches the fragment when
        // the extras lack it.
        Bundle args = new Bundle(extras);
        args.putInt("USERID", userId);
        args.putInt("type", type);
        tabs.fragments.add(UserFollowFragment.newInstance(args, listener));
        tabs.pageInfos.add(new TabItem(title));
    }

    /** Shares the link to this user's profile, worded for one's own profile or another's. */
    public static void shareProfile(UserFollowActivity activity) {
        // The own-profile wording is chosen when the stored uid equals the shown userId; otherwise
        // the text is formatted with userName.
        String intro = SharedPrefs.getUid() == activity.userId
                ? ResourceUtils.getString(R.string.share_user_self)
                : ResourceUtils.getStringWithArgs(R.string.share_user_others, activity.userName);
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, intro + "https://zoma.to/u/" + activity.userId);
        // A chooser with no title lets the user pick the app that sends the text.
        activity.startActivity(Intent.createChooser(share, null));
    }

    public static void onFindFriendsClicked(UserFollowActivity activity) {
        activity.startActivity(new Intent(activity, NitroFindFriendsActivity.class));
    }
}
