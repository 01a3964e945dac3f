/*
 * Shows a user's foodie stats in a dialog fragment, either as a centred dialog or as a bottom
 * sheet. Callers create it through newInstance, which sets the arguments, the sheet flag and
 * cancelability. onCreateView reads the user id and name from the arguments and calls reloadStats.
 * reloadStats shows the loader and starts a StatsLoadTask on the thread pool. The task fetches the
 * stats on a background thread, then on the main thread either fills the content views or shows
 * the empty state with a retry listener.
 */
package com.application.zomato.user.stats;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.callback3.ApiEndpoints;
import app.data2.CacheStore;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.userstats.listeners.ExpertiseSpan;
import app.userstats.listeners.RetryLoaderClickListener;
import com.application.zomato.R;
import com.application.zomato.data.UserStatistics;
import com.zomato.ui.android.emptyStates.NoContentView;

/**
 * A user's foodie stats (level, points, expertise), loaded for the user id of its arguments; shown
 * as a dialog, or as a sheet at the bottom of the screen.
 */
public class UserStatFragment extends DialogFragment {

    public View rootView;
    public int userId;
    private boolean isSheet;

    /**
     * The sheet flag lives in a field rather than in the bundle, so onSaveInstanceState and
     * onCreate carry it across recreation.
     */
    public static UserStatFragment newInstance(Bundle bundle, boolean isSheet, boolean cancelable) {
        UserStatFragment fragment = new UserStatFragment();
        fragment.setArguments(bundle);
        fragment.isSheet = isSheet;
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the field's current value when the key is absent.
        if (savedInstanceState != null) {
            isSheet = savedInstanceState.getBoolean("stats_is_sheet", isSheet);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("stats_is_sheet", isSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user_stats, container, false);
        Bundle args = getArguments();
        // Missing arguments, or a missing key, give user id 0.
        userId = args != null ? args.getInt("USERID") : 0;
        ((TextView) rootView.findViewById(R.id.user_stats_name)).setText(args != null ? args.getString("stats_user_name", "") : "");
        reloadStats();
        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog's content is set, which is why the
        // request is made here, before the dialog is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        // As a sheet, the window is pinned to the bottom at full width, with its height wrapping
        // the content. A plain dialog keeps the default window layout.
        if (window != null && isSheet) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows the loader and loads the stats again. */
    public void reloadStats() {
        // Needs rootView, so it can only run once onCreateView has inflated it.
        rootView.findViewById(R.id.userStatsLoader).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.user_stats_no_content).setVisibility(View.GONE);
        // The thread pool executor lets this load run alongside other AsyncTasks instead of
        // queueing behind them on the default serial executor.
        new StatsLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userId);
    }

    private void showStats(UserStatistics stats) {
        rootView.findViewById(R.id.user_stats_content).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.user_stats_level)).setText(ResourceUtils.getString(
                R.string.user_stats_level, stats.getCurrentLevelNum(), stats.getCurrentLevelText()));
        ((TextView) rootView.findViewById(R.id.user_stats_points)).setText(ResourceUtils.getString(
                R.string.user_stats_points, stats.getTotalPoints(), stats.getNextLevelDifference(), stats.getNextLevelNum()));
        String expertise = stats.getExpertiseText();
        TextView expertiseView = rootView.findViewById(R.id.user_stats_expertise);
        // With empty expertise text the view is left as inflated. Otherwise the span covers the
        // whole text, and the movement method lets the TextView pass taps on to that span.
        if (!TextUtils.isEmpty(expertise)) {
            SpannableString text = new SpannableString(expertise);
            text.setSpan(new ExpertiseSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            expertiseView.setText(text);
            expertiseView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Loads the stats of one user id; a failed load shows the empty state with a retry. */
    public class StatsLoadTask extends AsyncTask<Integer, Void, UserStatistics> {
        public final UserStatFragment fragment = UserStatFragment.this;

        @Override
        protected UserStatistics doInBackground(Integer... ids) {
            // For user 42 this gives baseUrl + "userstats.json?user_id=42", followed by the
            // language query.
            String url = ApiEndpoints.baseUrl + "userstats.json?user_id=" + ids[0] + NetworkUtils.getLanguageQuery();
            Object result = CacheStore.fetchFromNetwork(url, "UserStats");
            // Any result that is not UserStatistics, null included, becomes null, which leads to
            // the empty state.
            return result instanceof UserStatistics ? (UserStatistics) result : null;
        }

        @Override
        protected void onPostExecute(UserStatistics stats) {
            // The fragment may have been removed while the load ran; its views are then left
            // untouched.
            if (!isAdded()) {
                return;
            }
            rootView.findViewById(R.id.userStatsLoader).setVisibility(View.GONE);
            if (stats != null) {
                showStats(stats);
            } else {
                NoContentView emptyView = rootView.findViewById(R.id.user_stats_no_content);
                // The retry listener receives this task and the empty view it belongs to.
                emptyView.setOnRefreshClickListener(new RetryLoaderClickListener(this, emptyView));
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
