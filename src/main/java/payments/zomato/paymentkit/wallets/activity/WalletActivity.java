/*
 * Android screen showing wallet transaction history in a RecyclerView. onCreate reads an optional
 * city id, sets the list up with a linear layout and an endless-scroll listener, finds the
 * progress and empty-state views, and wires the empty state's refresh button to
 * WalletClickListener before the first load. loadTransactions starts each load: it builds a fresh
 * WalletHistoryLoader around a WalletActivityHost for this activity, shows only the progress view,
 * and asks the loader for history. The static helpers take the activity as an argument, so other
 * objects can show the empty state or reload.
 */
package payments.zomato.paymentkit.wallets.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.scroll.EndlessScrollListener;
import app.network.util.NetworkUtils;
import app.payments.databinding2.IdIds;
import app.payments.databinding2.LayoutIds;
import app.payments.databinding2.StringIds;
import payments.wallet.history.adapter.WalletHistoryAdapter;
import payments.wallet.history.loader.WalletHistoryLoader;
import payments.wallet.host.WalletActivityHost;
import payments.wallet.host.WalletClickListener;
import payments.wallet.host.WalletEndlessScrollListener;
import payments.zomato.paymentkit.base.BaseActivity;
import payments.zomato.ui.android.emptyStates.RenamedNoContentView;
import payments.zomato.ui.android.progressView.RenamedZProgressView;

public class WalletActivity
        extends BaseActivity {
    public WalletHistoryAdapter adapter;
    /**
     * Stays 0 unless the launching intent carries a "city_id" extra.
     */
    public int cityId;
    public EndlessScrollListener
            scrollListener;
    public RecyclerView
            historyRecyclerView;
    public WalletHistoryLoader
            presenter;
    public RenamedNoContentView
            noContentView;
    public RenamedZProgressView
            progressView;
    public boolean isLoading;
    public boolean hasMore;

    // shows the empty state, choosing its type by connectivity
    public static void showNoContent(WalletActivity activity) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.noContentView.setNoContentViewType(1);
        } else {
            activity.noContentView.setNoContentViewType(0);
        }
        // The empty state replaces the spinner; the list's visibility is not changed here.
        activity.noContentView.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
    }

    /**
     * Reloads from scratch, replacing the current loader.
     */
    public static void refresh(WalletActivity activity) {
        activity.loadTransactions();
    }

    public final void loadTransactions() {
        // A new loader is made on every call, so a reload drops the reference to the previous one;
        // it receives the city id as it stands at call time.
        presenter = new WalletHistoryLoader(new WalletActivityHost(this), cityId);
        // Only the spinner stays visible while the request runs; list and empty state are hidden
        // until a result arrives.
        progressView.setVisibility(View.VISIBLE);
        historyRecyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
        presenter.loadHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.renamedactivity_wallet_renamed);
        setPageTitle(getResources().getString(StringIds.renamedpayment_zomato_credits_only));
        Bundle extras = getIntent().getExtras();
        // getExtras can return null, and without the key cityId keeps its default of 0.
        if (extras != null && extras.containsKey("city_id")) {
            this.cityId = extras.getInt("city_id");
        }
        historyRecyclerView = findViewById(IdIds.renamedwallet_history_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyRecyclerView.setLayoutManager(layoutManager);
        // The field is typed as EndlessScrollListener, so it is cast back to
        // WalletEndlessScrollListener to register it on the RecyclerView.
        scrollListener = new WalletEndlessScrollListener(this, layoutManager);
        historyRecyclerView.addOnScrollListener((WalletEndlessScrollListener) scrollListener);
        progressView = findViewById(IdIds.renamedwallet_progressview);
        noContentView = findViewById(IdIds.renamedwallet_nocontent);
        noContentView.setOnRefreshClickListener(new WalletClickListener(this));
        // Must run after the views are found, since loadTransactions changes the visibility of the
        // progress, list and empty-state views.
        loadTransactions();
    }
}
