/*
 * Loads every wallet for a city in the background and reports the outcome through four abstract
 * hooks. start stores the city and optional wallet ids and runs the task on the shared thread
 * pool. onLoadStarted fires first on the UI thread, then the request runs, and onLoadFinished is
 * followed by either onWalletsLoaded or onLoadFailed.
 */
package app.wallet.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.wallets.ZWallet;

import app.callback3.ApiClient;
import app.network.WalletDataFetcher;
import app.network.util.NetworkUtils;
import app.payments.common.PaymentConfig;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public abstract class AllWalletsTask
  extends AsyncTask<Void, Void, Boolean>
{
  public ArrayList<ZWallet> wallets;
  public int cityId;
  public String walletIds;
  
  public Boolean fetchAllWallets()
  {
    String str2 = ApiClient.config.baseUrl + "payments/get_all_wallets.json?city_id=" + this.cityId;
    // Wallet ids are added only when non-empty; for city 3 and ids "7,9" the URL so far ends in
    // get_all_wallets.json?city_id=3&wallet_ids=7,9, before service_type and language are
    // appended.
    String str1 = !TextUtils.isEmpty(this.walletIds) ? CommonUtils.createBuilderTwoStrings(str2, "&wallet_ids=").append(this.walletIds).toString() : str2;
    str1 = CommonUtils.createBuilderTwoStrings(str1, "&service_type=").append(PaymentConfig.getInstance().label).toString();
    str1 = CommonUtils.createBuilderWithString(str1).append(NetworkUtils.getLanguageQuery()).toString();
    this.wallets = ((ArrayList)WalletDataFetcher.fetchWalletData(str1, "zwallets"));
    // An empty list counts as failure, so onWalletsLoaded never receives zero wallets.
    if ((this.wallets != null) && (this.wallets.size() > 0)) {
      return Boolean.valueOf(true);
    }
    return Boolean.valueOf(false);
  }
  
  @Override
  public Boolean doInBackground(Void... paramVarArgs)
  {
    return fetchAllWallets();
  }
  
  public abstract void onLoadFailed();
  
  public abstract void onLoadFinished();
  
  public abstract void onLoadStarted();
  
  public abstract void onWalletsLoaded(ArrayList<ZWallet> paramArrayList);
  
  @Override
  public void onPostExecute(Boolean paramBoolean)
  {
    onLoadFinished();
    if (paramBoolean.booleanValue()) {
      onWalletsLoaded(this.wallets);
    } else {
      onLoadFailed();
    }
  }
  
  @Override
  public void onPreExecute()
  {
    super.onPreExecute();
    onLoadStarted();
  }
  
  public void start(int paramInt, String paramString)
  {
    this.cityId = paramInt;
    this.walletIds = paramString;
    // A rejected execution is only logged, so none of the hooks run.
    try
    {
      executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
      return;
    }
    catch (RejectedExecutionException localRejectedExecutionException)
    {
      ZCrashLogger.e(localRejectedExecutionException);
    }
  }
}
