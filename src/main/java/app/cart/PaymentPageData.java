/*
 * Payment page state: user, landing page, voucher code, and the last cart-fetch parameters, on top
 * of the cart model's bills. getTotalCost reads the bill typed total_cost.
 */
package app.cart;

import android.text.TextUtils;

import app.resources3.ListUtils;
import com.application.zomato.data.User;
import com.zomato.library.payments.paymentdetails.BillInfo;

import app.cart.adapter.MembershipCartModel;

import java.util.HashMap;

public class PaymentPageData extends MembershipCartModel {
    public User    user;
    public String  landingPage;
    public boolean isActive = true;
    public String voucherCode;
    public HashMap<String, String> requestParams;

    /**
     * Returns the cost of the last bill typed total_cost, in any case. It returns 0.0 when bills
     * are empty or none match.
     */
    public double getTotalCost() {
        double cost = 0.0d;
        if (!ListUtils.isNullOrEmpty(this.bills)) {
            for (BillInfo billInfo : this.bills) {
                if (!TextUtils.isEmpty(billInfo.getType()) && billInfo.getType().equalsIgnoreCase("total_cost")) {
                    cost = billInfo.getCost();
                }
            }
        }
        return cost;
    }
}
