/*
 * List row for one wallet transaction, holding its description, amount, date and balance texts and
 * whether it is a credit.
 */
package payments.zomato.paymentkit.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class TransactionData extends CustomRecyclerViewData {
    public String description;
    public String amount;
    public String date;
    public String balanceText;
    /**
     * Shadows the inherited type, so the caller's type is stored here while the constructor sets
     * super.type to 4 for the list.
     */
    public int type;
    public boolean isCredit;

    public TransactionData(String description, String amount, String date, String balanceText, int type, boolean isCredit) {
        this.description = description;
        this.amount = amount;
        this.date = date;
        this.isCredit = isCredit;
        this.balanceText = balanceText;
        this.type = type;
        // list row type
        super.type = 4;
    }
}
