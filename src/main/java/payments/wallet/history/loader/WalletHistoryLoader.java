/*
 * Asks the payments service for wallet history and merges each reply into the wallet screen.
 * loadHistory posts the city id, page and type, and the reply arrives later in the callback. The
 * first successful reply creates the adapter; later ones append their transactions to its list and
 * rebuild the rows. A failed call, or a reply with no body, shows the no-content state and lowers
 * the scroll listener's page count.
 */
package payments.wallet.history.loader;

import app.ui.util2.r0;

import android.view.View;
import app.api.model.ApiCallback;
import app.payments.scroll.EndlessScrollListener;
import app.payments.sdk.PaymentFactories;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.FormBody;

import payments.wallet.history.adapter.WalletHistoryAdapter;
import payments.wallet.host.WalletActivityHost;
import payments.zomato.clientbridge.PaymentsTracker;
import payments.zomato.paymentkit.wallets.ZTransaction;
import payments.zomato.paymentkit.wallets.ZWallet;
import payments.zomato.paymentkit.wallets.ZWalletWrapper;
import payments.zomato.paymentkit.wallets.activity.WalletActivity;
import payments.ui.PaymentsSdk;

public class WalletHistoryLoader {

    /**
     * Has no methods; the callbacks cast it to WalletActivityHost, so any other implementation
     * fails there with ClassCastException.
     */
    public interface WalletHost {

    }

    public WalletHost host;

    public int cityId;

    /**
     * Starts at 1 and is overwritten with the page count of each successful reply.
     */
    public int pages = 1;

    public WalletHistoryLoader(WalletHost host, int cityId) {
        this.host = host;
        this.cityId = cityId;

    }

    public void loadHistory() {
        FormBody.Builder builder = new FormBody.Builder();
        PaymentFactories.addIfNotEmpty(builder, "city_id", String.valueOf(cityId));
        // The page value sent is always "1", and only while pages is above zero; a reply with zero
        // pages leaves it out of later requests.
        if(pages > 0) {
            PaymentFactories.addIfNotEmpty(builder, "page", "1");
        }
        PaymentFactories.addIfNotEmpty(builder, "type", "history");
        Call<ZWalletWrapper.Container> call = PaymentsSdk.getGlobalService().getAllWallets(builder.build());
        call.enqueue(new ApiCallback<ZWalletWrapper.Container>() {
            @Override
            public void handleResponse(final Call<ZWalletWrapper.Container> call, Response<ZWalletWrapper.Container> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ZWalletWrapper walletWrapper = response.body().getWalletWrapper();
                    String hasMore = walletWrapper.getHas_more();
                    pages = walletWrapper.getPages();

                    List<ZWallet.Container> walletList = walletWrapper.getWalletContainers();
                    ZWallet zomatoWallet = null;
                    // Takes the first container with a non-null wallet of the checked type; if
                    // none matches, the adapter gets a null wallet and builds no balance block.
                    for (ZWallet.Container zWallet : walletList) {
                        if (zWallet.getWallet() != null && zWallet.getWallet().getmWalletType().equals("zomato_wallet")) {
                            zomatoWallet = zWallet.getWallet();
                            break;
                        }
                    }

                    List<ZTransaction.Container> containers = walletWrapper.getZWalletTransactionContainerList();
                    List<ZTransaction> zTransactions = new ArrayList<>(5);
                    // Every transaction is added, nulls included; buildItems drops the nulls.
                    for (ZTransaction.Container container : containers) {
                        zTransactions.add(container.getTransaction());
                    }

                    // Only the exact string "1" means there are more pages.
                    boolean hasMoreItems = hasMore.equals("1");
                    boolean canApplyReferralPromo = walletWrapper.getCanApplyReferralPromo();
                    WalletActivity activity = ((WalletActivityHost) host).activity;
                    activity.hasMore = hasMoreItems;
                    // Loading and error views are hidden and the list shown on the first
                    // response.
                    if (activity.adapter == null) {
                        activity.progressView.setVisibility(View.GONE);
                        activity.noContentView.setVisibility(View.GONE);
                        activity.historyRecyclerView.setVisibility(View.VISIBLE);
                    }
                    WalletHistoryAdapter adapter = activity.adapter;
                    if (adapter != null && !CommonUtils.isEmpty(adapter.items)
                            && adapter.items.get(adapter.items.size() - 1).type == 5) {
                        // drop the trailing type-5 item before the new page is shown
                        adapter.items.remove(adapter.items.size() - 1);
                        // After the removal, size() equals the removed index: 12 rows become 11,
                        // and index 11 is reported.
                        adapter.notifyItemRemoved(adapter.items.size());
                    }
                    // This check and the one above both need adapter to still be null on the first
                    // reply, so the new adapter is assigned only after them.
                    if (activity.adapter == null) {
                        activity.adapter = new WalletHistoryAdapter(activity, zTransactions, hasMoreItems, zomatoWallet, canApplyReferralPromo);
                        activity.historyRecyclerView.setAdapter(activity.adapter);
                    } else {
                        List<ZTransaction> transactions = activity.adapter.transactions;
                        if (transactions != null) {
                            // Appending to the adapter's own list and then rebuilding lays out all
                            // rows again, not just the new ones; a null list skips the update.
                            transactions.addAll(zTransactions);
                            activity.adapter.setItems(activity.adapter.buildItems());
                        }
                    }
                    PaymentsTracker paymentsTracker = PaymentsSdk.paymentsTracker;
                    if (paymentsTracker != null) {
                        r0.a5(paymentsTracker, "SDKZomatoCreditsScreenLoaded", null, null, null, null, 30);
                    }
                }
                else {
                    // A non-success code or an empty body takes the failure path with no
                    // throwable.
                    handleFailure(call, null);
                }
            }

            @Override
            public void handleFailure(Call<ZWalletWrapper.Container> call, Throwable t) {
                WalletActivityHost activityHost = (WalletActivityHost) host;
                WalletActivity.showNoContent(activityHost.activity);
                EndlessScrollListener scrollListener = activityHost.activity.scrollListener;
                // Only when a scroll listener exists are its loading flag cleared and currentPage
                // lowered by one.
                if (scrollListener != null) {
                    scrollListener.loading = false;
                    scrollListener.currentPage--;
                }
            }
        });
    }

}
