/*
 * List row whose constructor only sets the inherited row type to 7.
 */
package payments.zomato.paymentkit.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class EarnCreditsData extends CustomRecyclerViewData {
    public EarnCreditsData(String title, String subtitle) {
        // list row type
        this.type = 7;
    }
}
