/*
 * Shows a wallet screen. onCreate reads the city id and source from the intent, sets up the
 * history RecyclerView with a linear layout and a paging scroll listener, and hooks the empty
 * view's refresh action before calling loadWallet. loadWallet runs a WalletRefresher built from an
 * activity reference and the city id. The static helpers take the activity as an argument to retry
 * the load, switch to the empty state, or pass the activity to the payment provider.
 */
package com.zomato.library.payments.wallets.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.util.NetworkUtils;
import app.modules.payments.core.Ids;
import app.modules.payments.core.Layouts;
import app.payments.common.PaymentConfig;
import wallet.history.WalletHistoryAdapter;
import app.wallet.refresh.WalletRefresher;
import wallet.activity.WalletActivityClickListener;
import wallet.activity.WalletActivityRef;
import wallet.activity.WalletScrollListener;
import app.payments.scroll.EndlessScrollListener;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

public class WalletActivity extends ZToolBarActivity {

    public RecyclerView historyRecyclerView;
    public WalletHistoryAdapter walletAdapter;
    public NoContentView noContentView;
    public ZProgressView progressView;
    public WalletRefresher walletPresenter;
    public int cityId;
    public String source;
    public EndlessScrollListener scrollListener;
    public boolean isLoading;

    public static void retryLoad(WalletActivity activity) {
        activity.loadWallet();
    }

    // Shows the no-content view, picking its type by network availability.
    public static void updateEmptyView(WalletActivity activity) {
        if (NetworkUtils.isNetworkAvailableIn(activity)) {
            activity.noContentView.setNoContentViewType(1);
        } else {
            activity.noContentView.setNoContentViewType(0);
        }
        // The progress view is hidden as well, while the list's visibility is left as it was.
        activity.noContentView.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
    }

    /**
     * Each call builds a fresh WalletRefresher. The list and the empty view are hidden and the
     * progress view is shown before execute starts the work.
     */
    public final void loadWallet() {
        walletPresenter = new WalletRefresher(new WalletActivityRef(this), cityId);
        progressView.setVisibility(View.VISIBLE);
        historyRecyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
        walletPresenter.execute();
    }

    /**
     * Does nothing when PaymentConfig has no provider.
     */
    public static void notifyListener(WalletActivity activity) {
        PaymentConfig.PaymentConfigProvider provider = PaymentConfig.getInstance().provider;
        if (provider != null)
            provider.initialize(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_wallet);
        setToolbarTitleAndIcon("", true, 0, null);
        Bundle extras = getIntent().getExtras();
        // Without a city_id extra, cityId stays 0. With no extras at all, source stays null; when
        // only its key is missing, it becomes "".
        if (extras != null && extras.containsKey("city_id")) {
            cityId = extras.getInt("city_id");
        }
        if (extras != null) {
            source = extras.getString("source", "");
        }
        historyRecyclerView = (RecyclerView) findViewById(Ids.wallet_history_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyRecyclerView.setLayoutManager(layoutManager);
        scrollListener = new WalletScrollListener(WalletActivity.this, layoutManager);
        historyRecyclerView.addOnScrollListener(scrollListener);
        progressView = (ZProgressView) findViewById(Ids.wallet_progressview);
        noContentView = (NoContentView) findViewById(Ids.wallet_nocontent);
        noContentView.setOnRefreshClickListener(new WalletActivityClickListener(this));
        // Must stay after the findViewById calls: loadWallet changes the visibility of
        // progressView, historyRecyclerView and noContentView, which would still be null before
        // them.
        loadWallet();
    }
}
