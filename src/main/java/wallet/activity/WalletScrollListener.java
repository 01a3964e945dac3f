/*
 * Asks for the next page of wallet history when the endless scroll listener signals that the end
 * of the list was reached. While the activity is loading and a network is available, it appends a
 * progress footer item and hands the page number to the presenter before running it. Otherwise it
 * resets the scroll listener's state.
 */
package wallet.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.payments.wallets.activity.WalletActivity;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.payments.scroll.EndlessScrollListener;

public class WalletScrollListener extends EndlessScrollListener {

    public final WalletActivity activity;

    public WalletScrollListener(WalletActivity activity, LinearLayoutManager mLinearLayoutManager) {
        super(mLinearLayoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        if (activity.isLoading && NetworkUtils.isNetworkAvailableIn(activity)) {
            // Append a progress footer unless one is already last
            if (activity.walletAdapter != null && !ListUtils.isNullOrEmpty(activity.walletAdapter.items) && activity.walletAdapter.getItemViewType(activity.walletAdapter.getItemCount() - 1) != 5) {
                activity.walletAdapter.addItem(new CustomRecyclerViewData(5));
            }
            if (activity.walletPresenter != null){
                // The page is set before execute so the presenter fetches the page the scroll
                // listener asked for.
                activity.walletPresenter.currentPage = page;
                activity.walletPresenter.execute();
            }
        } else {
            resetState();
        }
    }
}
