/*
 * Turns payment JSON streams into bank and wallet models using one shared Gson instance, which
 * WalletDataFetcher also uses directly. The JSON wraps each item in a container object, so both
 * parsers unwrap the containers into plain lists and store those lists back on the parsed response
 * before returning.
 */
package app.wallet.json;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.banks.ZBankArrayResponse;
import com.zomato.library.payments.wallets.ZTransaction;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.wallets.ZWalletWrapper;

import app.ui.util.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.util.ArrayList;

public class PaymentJsonParser
{
  /**
   * Created once in the static block; serializeNulls only changes how nulls are written, not how
   * JSON is read.
   */
  public static Gson gson;
  
  static
  {
    GsonBuilder localGsonBuilder = new GsonBuilder();
    localGsonBuilder.serializeNulls();
    gson = localGsonBuilder.create();
  }
  
  public static ArrayList<ZBank> parseBanks(InputStream paramInputStream)
  {
    ZBankArrayResponse localResponse = ((ZBankArrayResponse.ZBankArrayResponseContainer)CommonUtils.parseJsonStream(paramInputStream, gson, ZBankArrayResponse.ZBankArrayResponseContainer.class)).getzBankArray();
    ArrayList<ZBank> localArrayList = new ArrayList<>();
    // Keeps the JSON order, one bank per container.
    for (ZBank.Container localContainer : localResponse.getzBankContainers()) {
      localArrayList.add(localContainer.getBank());
    }
    localResponse.setzBanks(localArrayList);
    return localArrayList;
  }
  
  public static ZWalletWrapper parseWallet(InputStream paramInputStream)
  {
    ZWalletWrapper localWrapper = ((ZWalletWrapper.Container)CommonUtils.parseJsonStream(paramInputStream, gson, ZWalletWrapper.Container.class)).getWalletWrapper();
    // A missing wrapper is returned as null, which callers treat as failure.
    if (localWrapper != null)
    {
      if (localWrapper.getWalletContainers() != null)
      {
        ArrayList<ZWallet> localWallets = new ArrayList<>();
        for (ZWallet.Container localContainer : localWrapper.getWalletContainers()) {
          localWallets.add(localContainer.getWallet());
        }
        localWrapper.setWallets(localWallets);
      }
      if (localWrapper.getZWalletTransactionContainerList() != null)
      {
        ArrayList<ZTransaction> localTransactions = new ArrayList<>();
        for (ZTransaction.Container localContainer : localWrapper.getZWalletTransactionContainerList()) {
          localTransactions.add(localContainer.getTransaction());
        }
        localWrapper.setZWalletTransactionList(localTransactions);
      }
      // getWallet() is copied into the zomatowallet slot only when the first wallet exists and has
      // a positive id; an id of 0 or less leaves it unset.
      if ((localWrapper.getWallets() != null) && (localWrapper.getWallets().size() > 0) && (localWrapper.getWallets().get(0) != null) && (localWrapper.getWallets().get(0).getWallet_id() > 0)) {
        localWrapper.setZomatowallet(localWrapper.getWallet());
      }
    }
    return localWrapper;
  }
}
