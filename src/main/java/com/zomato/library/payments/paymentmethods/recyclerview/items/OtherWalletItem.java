package com.zomato.library.payments.paymentmethods.recyclerview.items;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The expandable "other wallets" row (row type 8) holding the wallets that are not linked. It
 * starts open when no wallet is linked, so the user sees the wallets to pick from.
 */
public class OtherWalletItem extends CustomRecyclerViewData {
    public String title;
    public String description;
    public boolean expanded;
    public List<CustomRecyclerViewData> walletItems;

    public OtherWalletItem(String title, String description, boolean isLinkedWalletAvailable, ArrayList<CustomRecyclerViewData> walletItems) {
        super(8);
        this.title = title;
        this.description = description;
        this.expanded = !isLinkedWalletAvailable;
        this.walletItems = walletItems;
    }
}
