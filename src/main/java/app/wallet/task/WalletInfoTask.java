/*
 * Fetches the wallet summary, plus one page of transaction history when page is positive, and
 * renders it into the owning WalletActivity. The background step keeps the parsed wrapper in
 * walletData. On success, onPostExecute stores the page count on the refresher, picks the
 * zomato_wallet entry, and creates or extends the history adapter; on failure it refreshes the
 * empty view and resets endless scrolling. The instance must be a RefreshTask whose refresher
 * callback is a WalletActivityRef, because both are cast without checks.
 */
package app.wallet.task;

import android.os.AsyncTask;
import android.view.View;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.callback3.ApiClient;
import app.network.WalletDataFetcher;
import app.network.util.NetworkUtils;
import app.payments.common.PaymentConfig;
import app.payments.scroll.EndlessScrollListener;
import app.resources3.ListUtils;
import app.ui.util.CommonUtils;
import app.wallet.refresh.WalletRefresher.RefreshCallback;
import app.wallet.refresh.WalletRefresher.RefreshTask;

import com.zomato.library.payments.wallets.ZTransaction;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.wallets.ZWalletWrapper;
import com.zomato.library.payments.wallets.activity.WalletActivity;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import wallet.activity.WalletActivityCallback;
import wallet.activity.WalletActivityRef;
import wallet.history.WalletHistoryAdapter;

import java.util.Iterator;
import java.util.List;

public abstract class WalletInfoTask
  extends AsyncTask<Void, Void, Boolean>
{
  public int cityId;
  /**
   * Zero or less asks only for the summary; page 2 adds &type=history&page=2 before service_type
   * and the language query.
   */
  public int page;
  /**
   * Replaced by the fetch result, which may be null; it is read only after a true result, which
   * implies it is non-null.
   */
  public ZWalletWrapper walletData = new ZWalletWrapper();
  
  public Boolean fetchWalletInfo()
  {
    String str1 = ApiClient.config.baseUrl + "payments/get_zomato_wallet.json?city_id=" + this.cityId;
    String str2 = str1;
    if (this.page > 0) {
      str2 = CommonUtils.concat(str1, CommonUtils.createBuilderWithString("&type=history&page=").append(Integer.toString(this.page)).toString());
    }
    str1 = CommonUtils.createBuilderTwoStrings(str2, "&service_type=").append(PaymentConfig.getInstance().label).toString();
    str1 = CommonUtils.createBuilderWithString(str1).append(NetworkUtils.getLanguageQuery()).toString();
    ZWalletWrapper localWrapper;
    try
    {
      localWrapper = (ZWalletWrapper)WalletDataFetcher.fetchWalletData(str1, "ZWALLET_INFO");
      this.walletData = localWrapper;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return Boolean.valueOf(false);
    }
    // Success needs at least one wallet and a non-null first entry.
    if ((localWrapper != null) && (localWrapper.getWallets() != null) && (localWrapper.getWallets().size() > 0) && (localWrapper.getWallets().get(0) != null)) {
      return Boolean.valueOf(true);
    }
    return Boolean.valueOf(false);
  }
  
  @Override
  public Boolean doInBackground(Void... paramVarArgs)
  {
    return fetchWalletInfo();
  }
  
  // Results go to the callback of the refresher that owns this task.
  @Override
  public void onPostExecute(Boolean paramBoolean)
  {
    super.onPostExecute(paramBoolean);
    if (paramBoolean.booleanValue())
    {
      ZWalletWrapper localWrapper = this.walletData;
      RefreshTask localTask = (RefreshTask)this;
      String localHasMore = localWrapper.getHas_more();
      // The reported page count becomes the refresher's current page, which the page-1 check below
      // reads.
      localTask.getRefresher().currentPage = localWrapper.getPages();
      Iterator<ZWallet.Container> localIterator = localWrapper.getWalletContainers().iterator();
      ZWallet localWallet;
      // Finds the first non-null wallet of type zomato_wallet; if none matches, the adapter gets
      // null.
      do
      {
        if (!localIterator.hasNext())
        {
          localWallet = null;
          break;
        }
        localWallet = localIterator.next().getWallet();
      } while ((localWallet == null) || (!localWallet.getmWalletType().equals("zomato_wallet")));
      RefreshCallback localCallback = localTask.getRefresher().callback;
      List<ZTransaction> localTransactions = localWrapper.getZWalletTransactionList();
      // Only "1" counts as more pages, and that flag also becomes isLoading.
      boolean bool1 = localHasMore.equals("1");
      int i = localTask.getRefresher().currentPage;
      boolean bool2 = localWrapper.getCanApplyReferralPromo();
      WalletActivityRef localActivityCallback = (WalletActivityRef)localCallback;
      WalletActivity localActivity = localActivityCallback.activity;
      localActivity.isLoading = bool1;
      // Page 1 hides the progress and empty views and shows the list.
      if (i == 1)
      {
        localActivity.progressView.setVisibility(View.GONE);
        localActivityCallback.activity.noContentView.setVisibility(View.GONE);
        localActivityCallback.activity.historyRecyclerView.setVisibility(View.VISIBLE);
      }
      WalletHistoryAdapter localAdapter = localActivityCallback.activity.walletAdapter;
      // A trailing type 5 item is removed before new rows arrive; the size after removal equals
      // its old index, which is what notifyItemRemoved needs.
      if ((localAdapter != null) && (!ListUtils.isNullOrEmpty(localAdapter.items)) && (((CustomRecyclerViewData)CommonUtils.getFromEnd(localAdapter.items, -1)).getType() == 5))
      {
        List<CustomRecyclerViewData> localItems = localAdapter.items;
        localItems.remove(localItems.size() - 1);
        localAdapter.notifyItemRemoved(localAdapter.items.size());
      }
      WalletActivity localWalletActivity = localActivityCallback.activity;
      WalletHistoryAdapter localCurrentAdapter = localWalletActivity.walletAdapter;
      // The first load creates the adapter; later pages append to its transaction list, if that
      // list is non-null, and rebuild every item.
      if (localCurrentAdapter == null)
      {
        WalletHistoryAdapter localNewAdapter = localWalletActivity.walletAdapter = new WalletHistoryAdapter(localWalletActivity, localTransactions, bool1, new WalletActivityCallback(localWalletActivity), localWallet, bool2);
        localWalletActivity.historyRecyclerView.setAdapter(localNewAdapter);
      }
      else
      {
        List<ZTransaction> localExisting = localCurrentAdapter.transactions;
        if (localExisting != null)
        {
          localExisting.addAll(localTransactions);
          localCurrentAdapter.setItems(localCurrentAdapter.buildItems());
        }
      }
      String str = localActivityCallback.activity.source;
      AnalyticsEvent.Builder localBuilder = AnalyticsEvent.builder();
      // Sent on every successful load, later pages included.
      localBuilder.eventName = "O2ZomatoCreditsScreenLoaded";
      localBuilder.source = str;
      JumboFacade.track(localBuilder.build(), "");
      return;
    }
    // On failure, the empty view is refreshed and the scroll listener is reset if one exists.
    WalletActivityRef localFailedCallback = (WalletActivityRef)((RefreshTask)this).getRefresher().callback;
    WalletActivity.updateEmptyView(localFailedCallback.activity);
    EndlessScrollListener localScrollListener = localFailedCallback.activity.scrollListener;
    if (localScrollListener != null) {
      localScrollListener.resetState();
    }
  }
  
  @Override
  public void onPreExecute()
  {
    super.onPreExecute();
  }
}
