/*
 * Models a wallet API response for Gson: one wallet, a list of wallet containers, a page value,
 * transaction containers, a referral-promo flag and a has_more count. The nested Container reads
 * the whole object from a "response" key. Three more fields have no annotations and hold wallets
 * and transactions set through their own setters. Getters and setters convert pages and has_more
 * between int and String forms.
 */
package com.zomato.library.payments.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZWalletWrapper implements Serializable {

    @SerializedName("wallet")
    @Expose
    public ZWallet zWallet;

    @SerializedName("wallets")
    @Expose
    public ArrayList<ZWallet.Container> walletContainers;

    @SerializedName("page")
    @Expose
    public String pages;

    @SerializedName("transactions")
    @Expose
    public List<ZTransaction.Container> ZWalletTransactionContainerList;

    /**
     * These fields have no serialization annotations and are separate from the "wallet", "wallets"
     * and "transactions" keys; getZomatowallet, getWallets and getZWalletTransactionList read
     * them.
     */
    public ZWallet zomatoWallet;
    public ArrayList<ZWallet> wallets;
    public List<ZTransaction> transactions;

    @SerializedName("can_apply_referral_promo")
    @Expose
    public boolean canApplyReferralPromo;

    @SerializedName("has_more")
    @Expose
    public int has_more;

    public boolean getCanApplyReferralPromo() {
        return canApplyReferralPromo;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so these defaults stay for keys missing
     * from the JSON. zWallet is left null, so getWallet returns null until a "wallet" key is read.
     */
    public ZWalletWrapper() {
        zomatoWallet = new ZWallet();
        walletContainers = new ArrayList<>();
        wallets = new ArrayList<>();
        has_more = 0;
        ZWalletTransactionContainerList = new ArrayList<>();
        transactions = new ArrayList<>();
        pages = "0";
    }

    /**
     * Returns the int as text, so has_more 1 gives "1".
     */
    public String getHas_more() {
        return String.valueOf(has_more);
    }

    /**
     * Parses the stored text, so "2" gives 2; a null or non-numeric value throws
     * NumberFormatException.
     */
    public int getPages() {
        return Integer.valueOf(pages);
    }

    public ZWallet getWallet() {
        return zWallet;
    }

    public ArrayList<ZWallet.Container> getWalletContainers() {
        return walletContainers;
    }

    public ArrayList<ZWallet> getWallets() {
        return wallets;
    }

    public List<ZTransaction.Container> getZWalletTransactionContainerList() {
        return ZWalletTransactionContainerList;
    }

    public List<ZTransaction> getZWalletTransactionList() {
        return transactions;
    }

    public ZWallet getZomatowallet() {
        return zomatoWallet;
    }

    /**
     * Parses the text into the int field; "1" stores 1, and a null or non-numeric string throws
     * NumberFormatException.
     */
    public void setHas_more(String has_more) {
        this.has_more = Integer.valueOf(has_more);
    }

    public void setPages(int pages) {
        this.pages = String.valueOf(pages);
    }

    public void setWalletContainers(ArrayList<ZWallet.Container> walletContainers) {
        this.walletContainers = walletContainers;
    }

    public void setWallets(ArrayList<ZWallet> wallets) {
        this.wallets = wallets;
    }

    public void setZWalletTransactionContainerList(List<ZTransaction.Container> ZWalletTransactionContainerList) {
        this.ZWalletTransactionContainerList = ZWalletTransactionContainerList;
    }

    public void setZWalletTransactionList(List<ZTransaction> transactions) {
        this.transactions = transactions;
    }

    public void setZomatowallet(ZWallet zomatoWallet) {
        this.zomatoWallet = zomatoWallet;
    }

    /**
     * The constructor starts with an empty wrapper, so getWalletWrapper returns defaults when no
     * "response" key is read.
     */
    public static class Container implements Serializable {
        @SerializedName("response")
        @Expose
        public ZWalletWrapper walletWrapper;

        public Container() {
            walletWrapper = new ZWalletWrapper();
        }

        public ZWalletWrapper getWalletWrapper() {
            return walletWrapper;
        }

        public void setWalletWrapper(ZWalletWrapper walletWrapper) {
            this.walletWrapper = walletWrapper;
        }
    }
}
