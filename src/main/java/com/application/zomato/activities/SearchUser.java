/*
 * Activity that searches users as the person types and lists the matches. The text watcher keeps
 * the latest text in `query`. Once the text is at least two characters, it starts a SearchTask if
 * none is running; otherwise it queues a QueryCheckTask, which starts a search only if its text is
 * still the current one. SearchTask fetches results over the network, drops them if the text has
 * changed, and then shows the list, a no-results line or a no-internet view. The fields
 * `searching`, `emptyQuery` and `textChanging` carry state between the watcher and the tasks, and
 * upload-manager callbacks update follow state in the shown rows.
 */
package com.application.zomato.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.User;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.nitro.editText.SecondarySearchEditText;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zdatakit.userModals.UserCompact;

import app.analytics3.JumboFacade;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.listeners.FollowUserListener;
import app.listeners.UserClickListener;
import app.data2.CacheStore;
import app.upload.UploadManager;
import app.bootstrap.AppPrefs;
import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.restaurant.callbacks2.ActivityCallback;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.RejectedExecutionException;

public class SearchUser extends ZToolBarActivity implements ActivityCallback {
    /**
     * Latest text from the search box; each task compares its own query to this to decide whether
     * its work still applies.
     */
    public String query = null;
    /**
     * Set when a SearchTask's background work starts and cleared in its onPostExecute; while true,
     * new text is routed through a QueryCheckTask instead of a direct search.
     */
    public boolean searching;
    /**
     * Queued check tasks; all are cancelled and the list is cleared when the box is emptied.
     */
    public ArrayList<QueryCheckTask> searchTasks = new ArrayList<QueryCheckTask>();
    public UserAdapter adapter;
    public SecondarySearchEditText searchEditText;
    public int screenWidth;
    /**
     * Alternates 0, 1, 0, 1 with each queued check and is reset to 0 when the box is emptied.
     */
    public int requestParity = 0;
    public ZomatoApp app;
    /**
     * Set when the box is emptied, so a search finishing afterwards hides every result view
     * instead of showing rows or a no-results message.
     */
    public boolean emptyQuery = false;
    public NoContentView noContentView;
    public ZTextView failText;
    /**
     * True from each keystroke until the debounce timer fires; while true, a successful search
     * does not replace the list.
     */
    public boolean textChanging = false;
    public Timer debounceTimer;
    /**
     * Delay in milliseconds, the unit Timer.schedule uses.
     */
    public long debounceDelay = 10;
    /**
     * Rows whose user id equals this get no follow button.
     */
    public int currentUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_user);
        setToolbarTitleAndIcon("", true, 0, null);
        searchEditText=(SecondarySearchEditText) findViewById(R.id.search_edit_text);

        app = ZomatoApp.instance;
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        int height = display.getHeight();
        // A single entry with id -1 is rendered as a loading row
        User progress = new User();
        progress.setId(-1);
        ArrayList<User> progressArray = new ArrayList<User>();
        progressArray.add(progress);

        // The first adapter holds only the loading row, and the list stays hidden until a search
        // succeeds and installs a new adapter.
        adapter = new UserAdapter(this, R.layout.search_user, progressArray, 0);
        ((ListView) findViewById(R.id.user_search_list)).setAdapter(adapter);

        searchEditText.setTextWatcher(textWatcher);
        findViewById(R.id.user_search_list).setVisibility(View.GONE);
        findViewById(R.id.user_search_list).setVisibility(View.GONE);
        noContentView = (NoContentView) findViewById(R.id.no_content_view);
        // Retry from the empty-state view repeats the last query, but only when it has non-blank
        // text.
        noContentView.setOnRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (query == null || query.equals("") || query.trim().length() <= 0)
                    return;
                SearchTask task = new SearchTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { query });
            }
        });
        noContentView.setVisibility(View.GONE);
        currentUserId = AppPrefs.getUid2();
        failText = (ZTextView) findViewById(R.id.search_fail_text);
        // Registered here and unregistered in onDestroy, so onStateChanged receives events only
        // while the activity exists.
        UploadManager.registerListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancelling the pending timer keeps textChanging true while keystrokes keep arriving
            // within the delay.
            textChanging = true;
            if (debounceTimer != null) {
                debounceTimer.cancel();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            SearchUser.this.query = s.toString();
            final String myQuery = SearchUser.this.query;
            // A new Timer is created for every change; its task runs on the timer's own thread and
            // clears textChanging after debounceDelay.
            debounceTimer = new Timer();
            debounceTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    textChanging = false;
                }
            }, debounceDelay);
            if(!searchEditText.getText().equals(myQuery))
            {
                return;
            }
            // One-character text matches neither branch and changes nothing, for example "a"; "ab"
            // starts a search and "" resets the screen.
            if (myQuery.length() >= 2) {
                emptyQuery = false;
                // With no search in flight, the search starts at once; otherwise a check task
                // decides later whether this text is still worth fetching.
                if (!SearchUser.this.searching) {
                    SearchTask task = new SearchTask();
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { myQuery });
                } else {
                    QueryCheckTask queryCheckTask = new QueryCheckTask(myQuery, requestParity);
                    searchTasks.add(queryCheckTask);
                    // If the pool refuses the task, it stays in searchTasks but never runs.
                    try {
                        queryCheckTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (RejectedExecutionException e) {
                        // ignored when the executor cannot take more work
                    }
                    requestParity = (requestParity + 1) % 2;
                }
            } else if (myQuery.length() == 0) {
                emptyQuery = true;

                // Emptying the box cancels every queued check, so none of them can start a search
                // for old text.
                if (searchTasks != null && !searchTasks.isEmpty()) {
                    for (int index = 0; index < searchTasks.size(); index++) {
                        searchTasks.get(index).cancel(true);
                    }
                    searchTasks.clear();
                    requestParity = 0;
                }
                if (SearchUser.this.adapter != null) {
                    SearchUser.this.adapter.clear();
                    SearchUser.this.adapter.notifyDataSetChanged();
                }
                // View toggles are wrapped so a failure here is logged instead of ending the
                // watcher callback.
                try {
                    findViewById(R.id.user_search_list).setVisibility(View.GONE);
                    noContentView.setVisibility(View.GONE);
                    failText.setVisibility(View.GONE);
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            }
        }
    };

    /**
     * Runs on the thread pool as soon as it is queued and starts a search only if the text is
     * unchanged by then. For example, if "ab" and "abc" are queued while a search runs and the
     * check for "ab" runs after "abc" was typed, it finds the query changed and starts nothing.
     */
    public class QueryCheckTask extends AsyncTask<Object, Void, Object> {

        public String query;
        public int searchId;

        public QueryCheckTask(String query, int searchId) {
            this.query = query;
            this.searchId = searchId;
        }

        /**
         * A null query counts as not current.
         */
        public Boolean isStillCurrent() {
            if (query == null)
                return false;
            return query.equals(SearchUser.this.query);
        }

        @Override
        public Object doInBackground(Object... arg0) {
            return isStillCurrent();
        }

        @Override
        public void onPostExecute(Object object) {
            Boolean isCurrent = (Boolean) object;
            // The length check repeats the watcher's two-character minimum before launching the
            // search.
            if (isCurrent && query.length() >= 2) {
                SearchTask task = new SearchTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { query });
            }
        }

        @Override
        public void onPreExecute() {
            searchTasks.size();
            long time = System.currentTimeMillis();
            super.onPreExecute();
        }
    }

    /**
     * Fetches users for one query and updates the views. onPreExecute clears old output and shows
     * the loader, doInBackground calls the network, and onPostExecute picks which view to show.
     */
    public class SearchTask extends AsyncTask<Object, Void, Object> {
        public ArrayList<User> users = new ArrayList<User>();
        public String query;

        @Override
        public Object doInBackground(Object... args) {
            // The query is kept so onPostExecute can tell whether it is still the latest text.
            query = ((String[]) args)[0];
            searching = true;
            try {
                // The query is URL-encoded as UTF-8 and sent with the current city id and the
                // language parameters.
                String url = ApiEndpoints.baseUrl + "usersearch.json?q=" + URLEncoder.encode(query, StandardCharsets.UTF_8.name()) + "&city_id=" + app.currentCityId + NetworkUtils.getLanguageQuery();

                users = (ArrayList<User>) CacheStore.fetchFromNetwork(url, "SUGGESTEDUSERS");

            } catch (java.lang.Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            // Success means users is non-null. Because onPreExecute set users to null, a fetch
            // that throws leaves it null and yields false.
            return users != null ? true : false;
        }

        @Override
        public void onPostExecute(Object result) {
            Boolean success = (Boolean) result;

            searchEditText.toggleLoader(false);

            // Results for a query that is no longer the latest one are not shown.
            if (query != null && !query.equals(SearchUser.this.query)) {
                // Even a dropped result clears searching, so the next keystroke can start a search
                // directly.
                searching = false;
                return;
            }

            if (success) {
                // A successful fetch with no rows for a non-empty query shows the no-results line
                // under the box.
                if(users != null && users.isEmpty() && !emptyQuery){
                    findViewById(R.id.user_search_list).setVisibility(View.GONE);
                    noContentView.setNoContentViewType(2);
                    noContentView.setMessage(ResourceUtils.getStringWithArgs(R.string.no_results_user, SearchUser.this.query));
                    noContentView.setVisibility(View.GONE);
                    failText.setText(ResourceUtils.getStringWithArgs(R.string.no_results_user, SearchUser.this.query));
                    failText.setVisibility(View.VISIBLE);
                    searching = false;
                    return;
                } else if (emptyQuery) {
                    findViewById(R.id.user_search_list).setVisibility(View.GONE);
                    noContentView.setVisibility(View.GONE);
                    failText.setVisibility(View.GONE);
                    searching = false;
                    return;
                } else if(!textChanging){
                    ListView view = (ListView) findViewById(R.id.user_search_list);
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        // A fresh adapter replaces the loading-row one, and onStateChanged later
                        // edits this adapter's list.
                        adapter = new UserAdapter(SearchUser.this, R.layout.user_snippet_new, users, 0);
                        view.setAdapter(adapter);
                        view.setItemsCanFocus(true);
                    }
                }
            } else {
                // On failure, an available network shows the no-results line; with no network, the
                // empty-state view with its retry action is shown instead.
                if (NetworkUtils.isNetworkAvailableIn(getBaseContext())) {
                    noContentView.setNoContentViewType(2);
                    noContentView.setMessage(ResourceUtils.getStringWithArgs(R.string.no_results_user, SearchUser.this.query));
                    noContentView.setVisibility(View.GONE);
                    failText.setText(ResourceUtils.getStringWithArgs(R.string.no_results_user, SearchUser.this.query));
                    failText.setVisibility(View.VISIBLE);
                } else {
                    noContentView.setNoContentViewType(0);
                    noContentView.setMessage(ResourceUtils.getString2(R.string.no_internet_message));
                    noContentView.setVisibility(View.VISIBLE);
                }
                findViewById(R.id.user_search_list).setVisibility(View.GONE);

            }
            searching = false;
        }

        @Override
        public void onPreExecute() {
            // Reset to null so a failed fetch can be told apart from an empty result.
            users = null;
            noContentView.setVisibility(View.GONE);
            failText.setVisibility(View.GONE);
            findViewById(R.id.user_search_list).setVisibility(View.GONE);
            searchEditText.toggleLoader(true);
        }
    }

    @Override
    public void onPhotoTapped(int callbackId, int event, String tag, Object data) {
    }

    @Override
    public void onStateChanged(int event, int id, int opts, Object data, int text_id, boolean text, String tag) {
        try {
            if (adapter != null && adapter.users.size() > 0 && (event == 300 || event == 301) && data instanceof User) {
                if (text) {
                    User user = (User) data;
                    if (user == null)
                        return;
                    // indexOf finds the row through User.equals; a user not in the list gives -1
                    // and changes nothing.
                    int indexToSwap = adapter.users.indexOf(user);
                    if (indexToSwap >= 0) {
                        adapter.users.set(indexToSwap, user);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    User user = (User) data;
                    if (user == null)
                        return;
                    int indexToSwap = adapter.users.indexOf(user);
                    if (indexToSwap >= 0) {
                        UserCompact objectToUpdate = adapter.users.get(indexToSwap);
                        objectToUpdate.setFollowedByBrowser(!objectToUpdate.getFollowedByBrowser());
                        objectToUpdate.setFollowersCount(objectToUpdate.getFollowersCount() + (objectToUpdate.getFollowedByBrowser() ? 1 : -1));
                        adapter.notifyDataSetChanged();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (java.lang.Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Keeps its own reference to the row list so onStateChanged can find and edit rows by index.
     */
    public class UserAdapter extends ArrayAdapter<User> {
        public NitroUserSnippet snippetView;
        public UserSnippetData snippetData;
        public ArrayList<User> users;

        public UserAdapter(Context context, int textViewResourceId, ArrayList<User> users, int type) {
            super(context, textViewResourceId, users);
            this.users = users;
        }

        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // A recycled view is reused; a new NitroUserSnippet is built only when none is given.
            if (convertView == null) {
                convertView = new NitroUserSnippet(context);
            }
            View view = convertView;
            // Only the first row gets top padding; a recycled view must have it reset to zero for
            // other positions.
            if (position == 0) {
                convertView
                        .setPadding(0, ResourceUtils.getDimensionPixelOffset2(R.dimen.height16), 0, 0);
            } else {
                convertView.setPadding(0, 0, 0, 0);
            }

            snippetView = (NitroUserSnippet) convertView;
            User user = users.get(position);
            snippetData = new UserSnippetData(user);
            snippetData.setShowTopSeparator(true);
            snippetData.setTopSeparatorType(0);
            snippetData.setBottomSeparatorType(0);
            // Every row shows a top separator, and only the last row shows a bottom one.
            snippetData.setShowBottomSeparator(position == users.size() - 1);
            snippetView.setUserSnippetData(snippetData);
            // Users with a positive id get a click listener; the follow listener is added only
            // when the row is not the current user.
            if (user != null && user.getId() > 0 && snippetView != null) {
                if (user.getId() != currentUserId)
                    snippetView.setFollowButtonClickInterface(
                            new FollowUserListener(this, user));
                snippetView.setSnippetClickListener(new UserClickListener(this, user, position));
            } else if (user != null && user.getId() == -1) {
                LinearLayout lt = new LinearLayout(SearchUser.this);
                view = lt;
                view.setBackgroundResource(R.color.color_white);
                android.widget.AbsListView.LayoutParams params =
                    new android.widget.AbsListView.LayoutParams(
                        android.widget.AbsListView.LayoutParams.MATCH_PARENT,
                        screenWidth / 5);
                view.setLayoutParams(params);
                lt.setGravity(Gravity.CENTER);
                ProgressBar pBar = new ProgressBar(SearchUser.this, null,
                        android.R.attr.progressBarStyleSmallInverse);
                lt.addView(pBar);
                android.widget.LinearLayout.LayoutParams ltParams =
                        new android.widget.LinearLayout.LayoutParams(
                        android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                        android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
                pBar.setLayoutParams(ltParams);
            }

            return view;
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving, and any failure is logged so back navigation
        // still happens.
        try {
            KeyboardPaddingHelper.hideSoftKeyboard(this);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
        super.onBackPressed();

    }

    /**
     * Records a button tap on the user-search page with the given event name, category and item.
     */
    public static void trackSearchTap(SearchUser ctx, String eventName, String  category, String item) {
        JumboFacade.trackUserAction(eventName, "search_foodies_page", category, item, "button_tap");
    }
}
