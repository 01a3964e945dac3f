/*
 * Gson model of a wallet listing and history reply, which its Container reads from under
 * "response". It holds the wallets, each wrapped in a ZWallet.Container, a single wallet, the
 * transactions, each wrapped in a ZTransaction.Container, and paging details. Two getters reshape
 * values: the has_more int comes back as a string, and the page string is parsed into an int.
 */
package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZWalletWrapper implements Serializable {

    public static class Container implements Serializable {


        @Expose
        @SerializedName("response")
        public ZWalletWrapper walletWrapper;

        public ZWalletWrapper getWalletWrapper() {
            return walletWrapper;
        }

    }

    public ZWallet zomatoWallet;
    public List<ZTransaction> transactions;
    public ArrayList<ZWallet> wallets;

    @Expose
    @SerializedName("wallets")
    public ArrayList<ZWallet.Container> walletContainers;

    @Expose
    @SerializedName("wallet")
    public ZWallet zWallet;

    @Expose
    @SerializedName("transactions")
    public List<ZTransaction.Container> ZWalletTransactionContainerList;

    /**
     * Primitive int, so it is 0 when the key is absent.
     */
    @Expose
    @SerializedName("has_more")
    public int has_more;

    @Expose
    @SerializedName("can_apply_referral_promo")
    public boolean canApplyReferralPromo;

    @Expose
    @SerializedName("page")
    public String pages;


    /**
     * Returns the int as decimal text, for example 1 gives "1" and 0 gives "0".
     */
    public String getHas_more() {return String.valueOf(has_more);}

    public boolean getCanApplyReferralPromo() {
        return canApplyReferralPromo;
    }

    /**
     * Integer.valueOf parses the page string, so "3" gives 3, while null or non-numeric text
     * throws NumberFormatException.
     */
    public int getPages() {
        return Integer.valueOf(pages);
    }


    public ArrayList<ZWallet.Container> getWalletContainers() {
        return walletContainers;
    }


    public List<ZTransaction.Container> getZWalletTransactionContainerList() {
        return ZWalletTransactionContainerList;
    }

}
