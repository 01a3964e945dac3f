/*
 * Flattens a ZLoyaltyLedger into a recycler row of type 25. The header title and subtitle become
 * plain text and color strings, and each transaction adds its title and subtitle to two parallel
 * lists.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.library.zomato.ordering.data.loyalty.Transaction;
import com.library.zomato.ordering.data.loyalty.ZLoyaltyLedger;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyLedgerData extends CustomRecyclerViewData {

    public String titleText;
    public String titleColor;
    public String subTitleText;
    public String subTitleColor;

    public List<TextAndColorObject> titleTextList;
    public List<TextAndColorObject> subTitleTextList;

    /**
     * The ledger, its header title, header subtitle and transaction list must all be non-null
     * here. An empty transaction list leaves both lists empty.
     */
    public LoyaltyLedgerData(ZLoyaltyLedger ledger){
        this.titleText = ledger.getHeaderTitle().getText();
        this.titleColor = ledger.getHeaderTitle().getColor();
        this.subTitleText = ledger.getHeaderSubtitle().getText();
        this.subTitleColor = ledger.getHeaderSubtitle().getColor();
        this.titleTextList = new ArrayList<>();
        this.subTitleTextList = new ArrayList<>();
        // Fills both lists in the same loop, so index i in each belongs to transaction i. For
        // example, three transactions give two lists of size 3, and titleTextList.get(1) is the
        // second transaction's title.
        for(Transaction t : ledger.getTransaction()){
            titleTextList.add(t.getTitle());
            subTitleTextList.add(t.getSubtitle());
        }
    }

    @Override
    public int getType() {
        return 25;
    }

    public String getTitleText() {
        return titleText;
    }
    public String getTitleColor() {
        return titleColor;
    }
    public String getSubTitleText() {
        return subTitleText;
    }
    public String getSubTitleColor() {
        return subTitleColor;
    }

    public List<TextAndColorObject> getTitleTextList() {
        return titleTextList;
    }
    public List<TextAndColorObject> getSubTitleTextList() {
        return subTitleTextList;
    }
}
