/*
 * Shows a three-tab leaderboard (reviews, photos, blogs) in a view pager whose pages each hold a
 * list. When a page is created it calls loadTab, which starts a background task; the task builds
 * the endpoint URL from cityId, network and login state, fetches a LeaderboardWrapper unless that
 * tab's wrapper is already cached in a field, and then fills the list through LeaderboardAdapter
 * or shows a no-content state. Follow changes that arrive through onStateChanged update the
 * matching users in whichever adapters exist. Picking a new city clears the three cached wrappers
 * and installs a fresh pager adapter, so every tab is fetched again.
 */
package com.application.zomato.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.LeaderboardWrapper;
import com.application.zomato.data.User;
import com.application.zomato.user.profile.views.UserProfileActivity;
import com.application.zomato.user.stats.UserStatsPage;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tabs.customtablayout.ZIconFontTabLayout;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

import app.analytics3.JumboFacade;
import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.payments.pageheader.PaymentPageHeaderData;
import app.ui.databinding.PageHeaderBinding2;
import app.ui.snippet.user.UserSnippet;
import app.ui.tabs.TabItem;
import app.ui.tabs.TabSource;
import d.b.b.b.g1.card.CardData;
import app.restaurant.callbacks2.ActivityCallback;
import app.callbacks3.ClickListener;
import app.data2.AppUtils;
import app.data2.CacheStore;
import app.listeners.BackClickListener;
import app.listeners.LeaderboardFollowListener;
import app.listeners.LeaderboardUserClickListener;
import app.upload.UploadManager;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

/**
 * Implements ActivityCallback so it can receive follow-state changes and photo taps while it is
 * registered with UploadManager, between onCreate and onDestroy.
 */
public class ShowLeaderboard extends ZToolBarActivityWithZalvoRix
        implements ActivityCallback
         {

    /**
     * Per-tab caches of the server response; null means the tab is not loaded yet, and the load
     * task only goes to the network in that case. currentLeaderboard holds whichever wrapper a
     * load task resolved most recently.
     */
    public LeaderboardWrapper reviewLeaderboard, photoLeaderboard, blogLeaderboard, currentLeaderboard;
    /**
     * Assigned only by populateList after a non-empty response, so they stay null until then;
     * onStateChanged checks for null before touching them.
     */
    public LeaderboardAdapter reviewAdapter, photoAdapter, blogAdapter;
    public LeaderboardPagerAdapter pagerAdapter;
    public ZomatoApp app;
    public LayoutInflater inflater;

    /**
     * Set in onCreate from the app's pendingCount and then the "city_id" extra, and later changed
     * by the city picker result; load tasks snapshot it to tell whether the city changed while
     * they ran.
     */
    public int cityId = 0;
    /**
     * Set to 0 everywhere in this class and sent as the "network" query parameter.
     */
    public int network;
    public NoSwipeViewPager viewPager;

    /**
     * Whose leaderboard is being viewed: defaults to the stored "uid" and can be replaced by the
     * "user_id" extra. It decides between the stats page and the profile page on a row click, and
     * whether the points-required footer is shown.
     */
    public int userId;
    /**
     * Decides whether requests send the stored uid or 0 as user_id.
     */
    public boolean loggedIn;

    public ShowLeaderboard() {
    }

    @Override
    public void onStateChanged(int actionType, int followedId, int followingId, Object follower, int id, boolean couldFollow, String source) {
        try {
            if(this.reviewAdapter != null && this.reviewAdapter.users.size() > 0 && (actionType == 300 || actionType == 301) && follower instanceof User){

                if(couldFollow) {

                    User currentOther = (User)follower;
                    // indexOf matches through User.equals; when no entry matches, the index is -1
                    // and nothing is changed.
                    int followerIndex = this.reviewAdapter.users.indexOf(currentOther);

                    if(followerIndex >= 0) {
                        User user1 = (User)this.reviewAdapter.users.toArray()[followerIndex];
                        boolean isFollowedBrowser = currentOther.getFollowedByBrowser();
                        user1.setFollowedByBrowser(isFollowedBrowser);
                        this.reviewAdapter.notifyDataSetChanged();
                    }

                } else {

                    // There is no break, so every entry with that id is toggled and the list is
                    // redrawn once for each match.
                    for (int i = 0; i < this.reviewAdapter.users.size(); ++i) {
                        if (id == this.reviewAdapter.users.get(i).getId()) {
                            boolean isFollowed = this.reviewAdapter.users.get(i).getFollowedByBrowser();
                            this.reviewAdapter.users.get(i).setFollowedByBrowser(!isFollowed);
                            this.reviewAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }

            if(photoAdapter != null && this.photoAdapter.users.size() > 0 && (actionType == 300 || actionType == 301)){

                if(couldFollow) {

                    User currentOther = (User)follower;
                    int followerIndex = this.photoAdapter.users.indexOf(currentOther);

                    if(followerIndex >= 0) {
                        User user1 = (User)this.photoAdapter.users.toArray()[followerIndex];
                        boolean isFollowedBrowser = currentOther.getFollowedByBrowser();
                        user1.setFollowedByBrowser(isFollowedBrowser);
                        this.photoAdapter.notifyDataSetChanged();
                    }

                } else {

                    for (int i = 0; i < this.photoAdapter.users.size(); ++i) {
                        if (id == this.photoAdapter.users.get(i).getId()) {
                            boolean isFollowed = this.photoAdapter.users.get(i).getFollowedByBrowser();
                            this.photoAdapter.users.get(i).setFollowedByBrowser(!isFollowed);
                            this.photoAdapter.notifyDataSetChanged();
                        }
                    }

                }

            }

            if(blogAdapter != null && blogAdapter.users.size() > 0 && (actionType == 300 || actionType == 301)){

                if(couldFollow) {

                    User currentOther = (User)follower;
                    int followerIndex = this.blogAdapter.users.indexOf(currentOther);

                    if(followerIndex >= 0) {
                        User user1 = (User)this.blogAdapter.users.toArray()[followerIndex];
                        boolean isFollowedBrowser = currentOther.getFollowedByBrowser();
                        user1.setFollowedByBrowser(isFollowedBrowser);
                        this.blogAdapter.notifyDataSetChanged();
                    }

                } else {

                    for (int i = 0; i < this.blogAdapter.users.size(); ++i) {
                        if (id == this.blogAdapter.users.get(i).getId()) {
                            boolean isFollowed = this.blogAdapter.users.get(i).getFollowedByBrowser();
                            this.blogAdapter.users.get(i).setFollowedByBrowser(!isFollowed);
                            this.blogAdapter.notifyDataSetChanged();
                        }
                    }

                }

            }

        } catch (Exception e) {
            ZCrashLogger.e(e);
        }

    }

    /**
     * Called for a newly created page, from a retry button, and whenever the pager re-instantiates
     * a page. The empty state is hidden straight away, before any result arrives, and the task
     * decides later what to show.
     */
    public void loadTab(final View view, final int tabType) {
        if (NetworkUtils.isNetworkAvailableIn(this.getApplicationContext())) {

            try {
                // The thread-pool executor lets the three tabs load at the same time instead of
                // queuing on AsyncTask's serial default. If the pool rejects the task, the failure
                // is logged and the page gets no load.
                new LeaderboardLoadTask(view).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{tabType});
            } catch (RejectedExecutionException e) {
                ZCrashLogger.e(e);
            }

            this.hideEmptyState(view);

        } else {
            // Offline: shows a no-content view of type 0 whose refresh button calls loadTab again
            // for the same view and tab, and hides the list.
            this.showNoContent(0, view, tabType);
            view.findViewById(R.id.leaderboard_grid_item).setVisibility(View.GONE);
        }

    }

    /**
     * Binds one tab's users to the page's list and does nothing when the list is empty. The footer
     * is added only when the list has no header views, the tab's pointsRequired is non-zero, the
     * viewer is logged in, and userId equals the stored uid. Its text bolds the first place where
     * the number appears: with pointsRequired 25, the first "25" in the formatted string becomes
     * bold.
     */
    public static void populateList(ShowLeaderboard leaderboard, ArrayList<User> users, View view, int pointsType) {

        if(users.size() > 0) {

            // Inflated with the list as parent so it gets layout params, but not attached;
            // addFooterView attaches it.
            View footerView = leaderboard.inflater.inflate(R.layout.leaderboard_footer, (ViewGroup) view.findViewById(R.id.leaderboard_grid_item), false);

            if(pointsType == 0) {
                if (((ListView) view.findViewById(R.id.leaderboard_grid_item)).getHeaderViewsCount() < 1 && leaderboard.reviewLeaderboard.getPointsRequired() != 0 && leaderboard.loggedIn && leaderboard.userId == SharedPrefs.getInt("uid", 0)) {
                    TextView message = (TextView) footerView.findViewById(R.id.leaderboard_footer_text);
                    int finalString = leaderboard.reviewLeaderboard.getPointsRequired();
                    String tempString = ResourceUtils.getFormattedString(R.string.new_leaderboard_review_initiate, finalString);
                    String stringToSave = String.valueOf(finalString);
                    SpannableString ss1 = new SpannableString(tempString);
                    ss1.setSpan(new StyleSpan(Typeface.BOLD), tempString.indexOf(stringToSave), tempString.indexOf(stringToSave) + stringToSave.length(), 0);
                    message.setText(ss1);
                    ((ListView) view.findViewById(R.id.leaderboard_grid_item)).addFooterView(footerView);
                }

                // Kept in a field so that onStateChanged can update follow flags in this tab
                // later.
                leaderboard.reviewAdapter = leaderboard.new LeaderboardAdapter(leaderboard.getApplicationContext(), R.layout.leaderboard_individual_item, users, 0);
                ((ListView) view.findViewById(R.id.leaderboard_grid_item)).setAdapter(leaderboard.reviewAdapter);

            } else if(pointsType == 1) {
                if (((ListView) view.findViewById(R.id.leaderboard_grid_item)).getHeaderViewsCount() < 1 && leaderboard.photoLeaderboard.getPointsRequired() != 0 && leaderboard.loggedIn && leaderboard.userId == SharedPrefs.getInt("uid", 0)) {
                    TextView message = (TextView) footerView.findViewById(R.id.leaderboard_footer_text);
                    int finalString = leaderboard.photoLeaderboard.getPointsRequired();
                    String tempString = ResourceUtils.getFormattedString(R.string.new_leaderboard_photo_initiate, finalString);
                    String stringToSave = String.valueOf(finalString);
                    SpannableString ss1 = new SpannableString(tempString);
                    ss1.setSpan(new StyleSpan(Typeface.BOLD), tempString.indexOf(stringToSave), tempString.indexOf(stringToSave) + stringToSave.length(), 0);
                    message.setText(ss1);
                    ((ListView) view.findViewById(R.id.leaderboard_grid_item)).addFooterView(footerView);
                }

                leaderboard.photoAdapter = leaderboard.new LeaderboardAdapter(leaderboard.getApplicationContext(), R.layout.leaderboard_individual_item, users, 1);
                ((ListView) view.findViewById(R.id.leaderboard_grid_item)).setAdapter(leaderboard.photoAdapter);

            } else if(pointsType == 2) {
                if (((ListView) view.findViewById(R.id.leaderboard_grid_item)).getHeaderViewsCount() < 1 && leaderboard.blogLeaderboard.getPointsRequired() != 0 && leaderboard.loggedIn && leaderboard.userId == SharedPrefs.getInt("uid", 0)) {
                    TextView message = (TextView) footerView.findViewById(R.id.leaderboard_footer_text);
                    int finalString = leaderboard.blogLeaderboard.getPointsRequired();
                    String tempString = ResourceUtils.getFormattedString(R.string.new_leaderboard_blog_initiate, finalString);
                    String stringToSave = String.valueOf(finalString);
                    SpannableString ss1 = new SpannableString(tempString);

                    // Only the blog branch wraps the span in a try block, so here a span that
                    // cannot be placed is logged and the footer is still added without bold text.
                    try {
                        ss1.setSpan(new StyleSpan(Typeface.BOLD),tempString.indexOf(stringToSave), tempString.indexOf(stringToSave) + stringToSave.length(), 0);
                    } catch (Throwable e) {
                        ZCrashLogger.e(e);
                    }

                    message.setText(ss1);
                    ((ListView) view.findViewById(R.id.leaderboard_grid_item)).addFooterView(footerView);
                }

                leaderboard.blogAdapter = leaderboard.new LeaderboardAdapter(leaderboard.getApplicationContext(), R.layout.leaderboard_individual_item, users, 2);
                ((ListView) view.findViewById(R.id.leaderboard_grid_item)).setAdapter(leaderboard.blogAdapter);
            }

            // The progress view is swapped for the list only after an adapter is set.
            view.findViewById(R.id.leaderboard_progress_item).setVisibility(View.GONE);
            view.findViewById(R.id.leaderboard_grid_item).setVisibility(View.VISIBLE);
        }
    }

    public static void trackEvent(ShowLeaderboard leaderboard, String eventName, String firstValue, String secondValue) {
        // Every leaderboard event is recorded with the same screen name and "button_tap" as the
        // action type.
        JumboFacade.trackUserAction(eventName, "leaderboard_page", firstValue, secondValue, "button_tap");
    }

    /**
     * Positions 0, 1 and 2 match the pager's three pages and the tabType values used by the load
     * task; any other position gives an empty title.
     */
    public static String getTabTitle(ShowLeaderboard leaderboard, int position) {

        switch (position) {
            case 0:
                return ResourceUtils.getString(R.string.reviews);
            case 1:
                return ResourceUtils.getString(R.string.photos);
            case 2:
                return ResourceUtils.getString(R.string.b_bloggers);
            default:
                return "";
        }
    }

    public static void showRetryForTab(ShowLeaderboard leaderboard, int error, View view, int tab) {
        leaderboard.showNoContent(error, view, tab);
    }

    /**
     * The refresh listener reloads the same page view and tab, so a retry fills the page in place
     * instead of creating a new one.
     */
    public final void showNoContent(int error, View view, final int tab) {
        final View current = view;
        NoContentView nv = (NoContentView)view.findViewById(R.id.leaderboard_nocontent);
        nv.setNoContentViewType(error);
        nv.setOnRefreshClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                ShowLeaderboard.this.loadTab(current, tab);
            }
        });
        nv.setVisibility(View.VISIBLE);
    }

    /**
     * Supplies three pages. Each title comes from getTabTitle and is also used for the tab
     * layout's TabItem and for CardData.
     */
    public class LeaderboardPagerAdapter extends PagerAdapter implements TabSource, CardData.CardFactory {

        public LeaderboardPagerAdapter() {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ShowLeaderboard.getTabTitle(ShowLeaderboard.this, position);
        }

        @Override
        public TabItem getPageInfo(int position) {
            return new TabItem(ShowLeaderboard.getTabTitle(ShowLeaderboard.this, position).toString());
        }

        @Override
        public CardData createCard(int position) {
            return new CardData(position, ShowLeaderboard.getTabTitle(ShowLeaderboard.this, position).toString(), "", null, null);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View result;
            if (container.findViewWithTag(position) == null) {
                result = ShowLeaderboard.this.inflater.inflate(R.layout.leaderboard_pager_item, (ViewGroup)null);
                result.setTag(position);
            } else {
                result = container.findViewWithTag(position);
            }

            // Loading starts before the view is attached; the task only looks up children inside
            // the view, so this order works.
            ShowLeaderboard.this.loadTab(result, position);
            if (container.findViewWithTag(position) == null) {
                container.addView(result);
            }

            return result;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View cast = (View)object;
            container.removeView(cast);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself.
            return view == object;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * One adapter per tab; pointsType (0 review, 1 photo, 2 blog) picks which points line each row
     * shows. The snippet fields are overwritten on each getView call and so refer to the last row
     * that was bound.
     */
    public class LeaderboardAdapter extends ArrayAdapter<User> {
        public ArrayList<User> users;
        public NitroUserSnippet snippet;
        public RelativeLayout statsSnippet;
        public int pointsType;

        public LeaderboardAdapter(Context context, int resource, ArrayList<User> users, int pointsType) {
            super(context, resource, users);
            this.users = users;
            this.pointsType = pointsType;
        }

        /**
         * Ids of 0 or below are ignored. A click on the viewed user's own row opens UserStatsPage
         * with that user's details as extras; any other row opens UserProfileActivity and logs a
         * profile-visit event.
         */
        public void onUserClicked(LeaderboardAdapter adapter, User user) {
            int id = user.getId();
            if (id > 0) {
                if (id == adapter.outerActivity().userId) {
                    Intent intent = new Intent(adapter.outerActivity(), UserStatsPage.class);
                    intent.putExtra("USERID", user.getId());
                    intent.putExtra("stats_user_name", user.get_name());
                    intent.putExtra("stats_user_thumb", user.get_thumb_image());
                    intent.putExtra("stats_user_verified", user.isVerifiedUser());
                    intent.putExtra("stats_num_reviews", user.getReviewsCount());
                    intent.putExtra("color", user.getLevelColor());
                    adapter.outerActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.outerActivity(), UserProfileActivity.class);
                    intent.putExtra("USERID", id);
                    intent.putExtra("source", "leaderboard_page");
                    adapter.outerActivity().startActivity(intent);
                    JumboFacade.trackUserAction("visited_user_profile", "leaderboard_page", "", "", "button_tap");
                }
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A logged-out viewer reads 0 here, so only a user whose id is 0 would be drawn as the
            // viewer's own row.
            int loggedInUserId = SharedPrefs.getInt("uid", 0);
            View tempFollowButton;
            if (convertView != null && convertView.findViewById(R.id.leaderboard_individual_item) != null) {
                tempFollowButton = convertView.findViewById(R.id.leaderboard_individual_item);
            } else {
                tempFollowButton = ShowLeaderboard.this.inflater.inflate(R.layout.leaderboard_individual_item, parent, false);
            }

            User user = this.users.get(position);
            UserSnippet data = new UserSnippet<>();
            data.userName = user.get_name();
            // the follow label is looked up but not applied to the snippet
            ResourceUtils.getString(R.string.dropdown_follow);
            data.showTopSeparator=false;
            data.setShowBottomSeparator(false);
            data.followingBack = user.getFollowedByBrowser();
            if(loggedInUserId == user.getId()){
                data.showFollowButton = false;
            } else {
                data.showFollowButton = true;
            }
            data.imageUrl=user.get_thumb_image();
            data.leftIconType=user.getLevelNum();
            data.notifyPropertyChanged(812);
            data.rightIconType = AppUtils.parseColorOrZero(user.getLevelColor());
            data.notifyPropertyChanged(813);
            data.followButtonText=user.getLevel();
            data.notifyPropertyChanged(815);

            tempFollowButton.findViewById(R.id.user_icon_font).setVisibility(loggedInUserId != user.getId() ? View.GONE : View.VISIBLE);

            this.snippet = (NitroUserSnippet) tempFollowButton.findViewById(R.id.leaderboard_user_snippet);
            this.statsSnippet = (RelativeLayout)tempFollowButton.findViewById(R.id.leaderboard_user_stats_snippet);
            this.snippet.setCompleteSnippetData(data);
            // The listeners receive this adapter and the row's user, which gives the follow and
            // click handlers both the list and the entry.
            this.snippet.setFollowButtonClickInterface(new LeaderboardFollowListener(this, user));
            tempFollowButton.setOnClickListener(new LeaderboardUserClickListener(this, user));

            ((NitroTextView) tempFollowButton.findViewById(R.id.leaderboard_user_points)).setText(ShowLeaderboard.buildPointsText(ShowLeaderboard.this, user, this.pointsType));

            // String.valueOf turns the numeric rank into text before the "#" is added.
            String tempString = String.valueOf(user.getLeaderboardRank());

            if (loggedInUserId != user.getId()) {
                tempString = "#" + tempString;
            }

            ((NitroTextView) tempFollowButton.findViewById(R.id.leaderboard_rank)).setText(tempString);

            return tempFollowButton;
        }

        public ShowLeaderboard outerActivity() {
            return ShowLeaderboard.this;
        }
    }

    /**
     * A raw AsyncTask: onPreExecute runs on the UI thread and snapshots cityId, doInBackground
     * resolves the wrapper, and onPostExecute applies it to the page view passed in.
     */
    public class LeaderboardLoadTask extends AsyncTask {
        public int tabType;
        public View view;
        public LeaderboardWrapper wrapper;
        public int requestCityId;

        public LeaderboardLoadTask(View view) {
            this.view = view;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The tab type arrives as the only element of the Integer array given to
            // executeOnExecutor.
            Integer[] array = (Integer[]) params;
            this.tabType = array[0];

            try {

                // This default (review, user_id 0) is what remains if tabType is outside 0 to 2. A
                // logged-in viewer on tab 1 in city 4 with uid 99 gets
                // "...leaderboard_v2.json?city_id=4", then the language query, then
                // "&type=photo&network=0&user_id=99".
                String url = ApiEndpoints.baseUrl + "leaderboard_v2.json?city_id=" + cityId + NetworkUtils.getLanguageQuery() + "&type=review" + "&network=" + network + "&user_id=" + 0;

                if(loggedIn) {
                    if (tabType == 0) {
                        url = ApiEndpoints.baseUrl + "leaderboard_v2.json?city_id=" + cityId + NetworkUtils.getLanguageQuery() + "&type=review" + "&network=" + network + "&user_id=" + SharedPrefs.getInt("uid", 0);
                    } else if (tabType == 1) {
                        url = ApiEndpoints.baseUrl + "leaderboard_v2.json?city_id=" + cityId + NetworkUtils.getLanguageQuery() + "&type=photo" + "&network=" + network + "&user_id=" + SharedPrefs.getInt("uid", 0);
                    } else if (tabType == 2) {
                        url = ApiEndpoints.baseUrl + "leaderboard_v2.json?city_id=" + cityId + NetworkUtils.getLanguageQuery() + "&type=blog" + "&network=" + network + "&user_id=" + SharedPrefs.getInt("uid", 0);
                    }
                } else {
                    if (tabType == 0) {
                        url = ApiEndpoints.baseUrl + "leaderboard_v2.json?city_id=" + cityId + NetworkUtils.getLanguageQuery() + "&type=review" + "&network=" + network + "&user_id=" + 0;
                    } else if (tabType == 1) {
                        url = ApiEndpoints.baseUrl + "leaderboard_v2.json?city_id=" + cityId + NetworkUtils.getLanguageQuery() + "&type=photo" + "&network=" + network + "&user_id=" + 0;
                    } else if (tabType == 2) {
                        url = ApiEndpoints.baseUrl + "leaderboard_v2.json?city_id=" + cityId + NetworkUtils.getLanguageQuery() + "&type=blog" + "&network=" + network + "&user_id=" + 0;
                    }
                }

                // The network is used only when this tab's cache field is still null; otherwise
                // the cached wrapper is reused without a request.
                if((tabType == 0 && ShowLeaderboard.this.reviewLeaderboard == null) || (tabType == 1 && ShowLeaderboard.this.photoLeaderboard == null) || (tabType == 2 && ShowLeaderboard.this.blogLeaderboard == null)) {

                    wrapper = (LeaderboardWrapper) CacheStore.fetchFromNetwork(url, "leaderboard_wrapper");

                    // The result is cached only if the city has not changed since onPreExecute.
                    // After a city switch a stale response is not stored, though this task still
                    // shows it on its own page.
                    if(tabType == 0 && requestCityId == ShowLeaderboard.this.cityId) {
                        reviewLeaderboard = new LeaderboardWrapper();
                        reviewLeaderboard = wrapper;
                    }

                    if(tabType == 1 && requestCityId == ShowLeaderboard.this.cityId) {
                        photoLeaderboard = new LeaderboardWrapper();
                        photoLeaderboard = wrapper;
                    }

                    if(tabType ==2 && requestCityId == ShowLeaderboard.this.cityId) {
                        blogLeaderboard = new LeaderboardWrapper();
                        blogLeaderboard = wrapper;
                    }

                } else {

                    if (tabType == 0) {
                        wrapper = reviewLeaderboard;
                    } else if (tabType == 1) {
                        wrapper = photoLeaderboard;
                    } else if (tabType == 2) {
                        wrapper = blogLeaderboard;
                    }

                }

                ShowLeaderboard.this.currentLeaderboard = wrapper;

            } catch (Exception e) {
                ZCrashLogger.e(e);
                wrapper = null;
            }
            return false;
        }

        @Override
        public void onPreExecute() {
            // Starting with an empty wrapper means a tabType outside 0 to 2, which neither fetches
            // nor reads a cache, still reaches applyResult with a non-null wrapper.
            this.wrapper = new LeaderboardWrapper();
            this.requestCityId = ShowLeaderboard.this.cityId;
        }

        @Override
        public void onPostExecute(Object result) {
            Boolean objectResult = (Boolean) result;
            applyResult();
        }

        public void applyResult() {

            if (this.wrapper == null) {
                ShowLeaderboard.showRetryForTab(ShowLeaderboard.this, 1, this.view, this.tabType);
            } else if (!this.wrapper.shouldShowLeaderboard()) {
                NoContentView nv = (NoContentView)this.view.findViewById(R.id.leaderboard_nocontent);
                nv.setNoContentViewType(2);
                nv.setTitle(ResourceUtils.getString(R.string.leader_not_available));
                nv.setMessage("");
                nv.updateRefreshButton();
                nv.setVisibility(View.VISIBLE);
            } else if (this.wrapper.getLeaderboardUsers().size() == 0) {
                ShowLeaderboard.showEmptyState(ShowLeaderboard.this, this.view);
            } else if (((ListView) this.view.findViewById(R.id.leaderboard_grid_item)).getAdapter() == null || ((ListView) this.view.findViewById(R.id.leaderboard_grid_item)).getAdapter().getCount() == 0) {
                ArrayList<User> users = this.wrapper.getLeaderboardUsers();
                // The entry from getClientInfo is appended as the last row of the list before
                // binding.
                users.add(this.wrapper.getClientInfo());
                ShowLeaderboard.populateList(ShowLeaderboard.this, users, this.view, this.tabType);
                ShowLeaderboard.this.hideEmptyState(this.view);
            }
        }

    }

    /**
     * Any pointsType other than 0 or 1 falls through to blog points. Each number is bolded at its
     * first place in the formatted text: with 45 points and 3 posts, the first "45" and the first
     * "3" are bolded.
     */
    public static SpannableString buildPointsText(ShowLeaderboard context, User user, int pointsType) {
        int points = 0;
        int count = 0;
        String text2 = "";
        if(pointsType == 0) {
            points = user.getReviewPoints();
            count = user.getReviewsCount();
            text2 = ResourceUtils.getStringWithArgs(R.string.leaderboard_review_points, points, count);
        } else if(pointsType == 1) {
            points = user.getPhotoPoints();
            count = user.getPhotosCount();
            text2 = ResourceUtils.getStringWithArgs(R.string.leaderboard_photo_points, points, count);
        } else {
            points = user.getBlogPoints();
            count = user.getBlogsCount();
            text2 = ResourceUtils.getStringWithArgs(R.string.leaderboard_blog_points, points, count);
        }

        String text1 = String.valueOf(points);
        String text3 = String.valueOf(count);
        SpannableString p = new SpannableString(text2);
        p.setSpan(new StyleSpan(Typeface.BOLD), text2.indexOf(text1), text2.indexOf(text1) + text1.length(), 0);
        p.setSpan(new StyleSpan(Typeface.BOLD), text2.indexOf(text3), text2.indexOf(text3) + text3.length(), 0);
        return p;
    }

    /**
     * Type 2 is the same no-content type that applyResult uses for a hidden leaderboard, here
     * without a custom title.
     */
    public static void showEmptyState(ShowLeaderboard context, View view) {
        NoContentView nv = (NoContentView)view.findViewById(R.id.leaderboard_nocontent);
        nv.setNoContentViewType(2);
        nv.setVisibility(View.VISIBLE);
    }

    public final void hideEmptyState(View view) {
        // Visibility is changed only when the view is not already gone.
        if(view.findViewById(R.id.leaderboard_nocontent).getVisibility() != View.GONE) {
            view.findViewById(R.id.leaderboard_nocontent).setVisibility(View.GONE);
        }
    }

    /**
     * A click handler that acts like the system back button.
     */
    public void goBack(View v) {
        this.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 17011 && resultCode == RESULT_OK) {
            if(data != null && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                if(extras.containsKey("city_id")) {
                    this.cityId = extras.getInt("city_id");
                }
                if(extras.containsKey("city_name")) {
                    String cityName = extras.getString("city_name");
                    if (cityName != null) {
                        this.network = 0;
                    }
                }

                ZToolBar toolBar = this.getToolBar();
                if(toolBar != null) {
                    // Both calls set the same subtitle, so it ends up as the returned city name.
                    toolBar.setSubtitleString(ResourceUtils.getString(R.string.uppercase_top_reviewers));
                    toolBar.setSubtitleString(extras.getString("city_name"));
                }

                this.reviewLeaderboard = null;
                this.photoLeaderboard = null;
                this.blogLeaderboard =  null;
                this.pagerAdapter = new ShowLeaderboard.LeaderboardPagerAdapter();
                this.viewPager.setAdapter(this.pagerAdapter);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_show_leaderboard);
        this.getWindow().setBackgroundDrawable((Drawable) null);

        this.network = 0;
        this.inflater = LayoutInflater.from(this);

        this.app = ZomatoApp.instance;

        if(AppUtils.isLoggedIn()) {
            this.loggedIn = true;
        } else {
            this.loggedIn = false;
        }

        this.cityId = 0;
        this.cityId = app.pendingCount;
        userId=SharedPrefs.getInt("uid", 0);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("city_id")) {
            this.cityId = bundle.getInt("city_id");
        }

        if (bundle != null && bundle.containsKey("user_id")) {
            this.userId = bundle.getInt("user_id");
        }
        PaymentPageHeaderData pd = new PaymentPageHeaderData(new PaymentPageHeaderItem(ResourceUtils.getString(R.string.leaderboard)));
        PageHeaderBinding2.bind(this.findViewById(R.id.page_header)).setViewModel(pd);
        this.setToolbarTitleAndIcon("", true, 0, new BackClickListener(this));
        this.inflater = LayoutInflater.from(this);
        this.viewPager = (NoSwipeViewPager)this.findViewById(R.id.leaderboard_tabs_pager);
        // With three pages, an offscreen limit of 2 keeps all of them alive, so all three tabs are
        // created and start loading when the screen opens.
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setSwipeable(true);
        this.pagerAdapter = new ShowLeaderboard.LeaderboardPagerAdapter();
        this.viewPager.setAdapter(this.pagerAdapter);
        ZIconFontTabLayout tabs1 = (ZIconFontTabLayout) this.findViewById(R.id.tabs);
        // Wired after the adapter is set so the tab layout can read the three page titles.
        tabs1.setupWithViewPager(this.viewPager);
        if(bundle != null && bundle.containsKey("index")) {
            int e1 = bundle.getInt("index");
            this.viewPager.setCurrentItem(e1);
        }
        UploadManager.registerListener(this);
    }

    @Override
    public void onDestroy() {
        UploadManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onPhotoTapped(int actionId, int result, String message, Object data) {
    }

}
