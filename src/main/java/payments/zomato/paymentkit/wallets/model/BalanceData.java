/*
 * List row holding a ready-made balance string, marked with the inherited row type 3 in its
 * constructor.
 */
package payments.zomato.paymentkit.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class BalanceData extends CustomRecyclerViewData {

    public String balance;

    public BalanceData(String balance) {
        this.balance = balance;
        // list row type
        this.type = 3;
    }
}
